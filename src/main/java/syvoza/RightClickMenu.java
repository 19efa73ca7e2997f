/*
 * Offers a two-item popup for editing the header table of a ResendRequest window. Add Field opens
 * an AddHeaderField dialog centred on that window, then splits its getUpdatedField result at the
 * first colon and passes the trimmed halves to updateCurrentHeaderField. Remove Field removes the
 * table's selected row and is enabled only when the constructor's flag allows it.
 */
package syvoza;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class RightClickMenu extends JPopupMenu
                     implements ActionListener {
  ResendRequest container;
  JMenuItem addFieldMI;
  JMenuItem removeFieldMI;

  public RightClickMenu(ResendRequest container, boolean isRemAllowed) {
    this.container = container;
    addFieldMI = new JMenuItem("Add Field");
    removeFieldMI = new JMenuItem("Remove Field");
    addFieldMI.addActionListener(this);
    removeFieldMI.addActionListener(this);
    add(addFieldMI);
    add(removeFieldMI);
    removeFieldMI.setEnabled(isRemAllowed);
  }

  public void actionPerformed(ActionEvent e) {
    if(e.getSource()==addFieldMI){
      AddHeaderField dlg = new AddHeaderField(container, "Add Header Field", true);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = container.getSize();
      Point loc = container.getLocation();
      // Centres the dialog over the container; for example a 400-wide window at x=100 and a
      // 200-wide dialog give x = (400-200)/2+100 = 200.
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.pack();
      dlg.setVisible(true);
      String newHeaderField = dlg.getUpdatedField();
      // A null result means the dialog returned no field, so the table is left as it is.
      if(newHeaderField!=null){
        // split only at the first colon so values containing colons stay whole
        String field[] = newHeaderField.split(":", 2);
        container.updateCurrentHeaderField(field[0].trim(), field[1].trim());
      }
    }else if(e.getSource()==removeFieldMI){
      container.jHTTPrequestTabM.removeRow(container.jHTTPrequestTab.getSelectedRow());
    }
  }
}
