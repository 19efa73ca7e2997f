package syvoza;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Shows the request and the response head of the selected exchange, and enables the buttons
 * that act on it while a row is selected.
 */
class RequestTable_ActionAdapter implements ListSelectionListener {
  MainFrame container;

  RequestTable_ActionAdapter(MainFrame container) {
    this.container = container;
  }

  public void valueChanged(ListSelectionEvent e) {
    int row = container.jRequestTable.getSelectedRow();
    boolean isSelected = row != -1;
    container.jResendBtn.setEnabled(isSelected);
    container.jShowBodyBtn.setEnabled(isSelected);
    container.jSaveBodyBtn.setEnabled(isSelected);
    if (!isSelected) {
      container.jHTTPrequest.setText("");
      container.jHTTPresponse.setText("");
      return;
    }
    container.selectedRow = row;
    Vector requestResponse = (Vector) container.requestsResponses.get(row);
    try {
      container.jHTTPrequest.setText(new String( (byte[]) requestResponse.get(0), "ISO-8859-1"));
      container.jHTTPresponse.setText(new String( (byte[]) requestResponse.get(1), "ISO-8859-1"));
    }
    catch (UnsupportedEncodingException ex) {}
  }
}
