/*
 * Dialog for ordering transfer codings. Four small text fields, one each for chunked, gzip,
 * deflate and compress, show each coding's position in the transferEncoding vector. Each field's
 * component name is the coding string it stands for: when a field loses focus, jTF_focusLost reads
 * that name, inserts, moves or drops the coding at the typed position, then updateOrder rewrites
 * the numbers of every listed coding. The caller seeds the vector with initDlgWithCurrentField,
 * and after Ok, getUpdatedField returns the codings joined with ", " once; after Cancel it returns
 * null.
 */
package syvoza;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TransferEncoding extends JDialog implements HeaderFieldDlgExtInterface{
	JPanel panel1 = new JPanel();
	XYLayout xYLayout2 = new XYLayout();
	JTextField jChunkedTF = new JTextField();
	JTextField jGzipTF = new JTextField();
	JTextField jDeflateTF = new JTextField();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel5 = new JLabel();
	JButton jCancelBtn = new JButton();
	JButton jOkBtn = new JButton();
	/**
	 * Set by Ok and cleared by getUpdatedField; while false, the caller gets null.
	 */
	boolean isTransferEncodingChanged = false;
	/**
	 * Ordered coding names, each one of the four field names; index 0 is shown as position 1.
	 */
	Vector transferEncoding = new Vector();
	JLabel jLabel6 = new JLabel();
	JTextField jCompressTF = new JTextField();
	
	public TransferEncoding(){
		this(null, "", false);
	}	
	
	public TransferEncoding(Dialog parent, String title, boolean modal){
		super(parent, title, modal);
	
		try{
			jbInit();
			pack();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * For example, [chunked, gzip] gives "chunked, gzip"; an empty vector after Ok gives an empty
	 * string, and only the first call after Ok returns a string.
	 */
	public String getUpdatedField(){
		String transferEnc = null;
	
		if (isTransferEncodingChanged){
			isTransferEncodingChanged = false;
			transferEnc = "";

			for (int ind=0; ind < transferEncoding.size(); ind ++)
				transferEnc = transferEnc + (String)transferEncoding.get(ind) + ", ";
			
			if (transferEncoding.size() > 0)
				transferEnc = transferEnc.substring(0, transferEnc.length() - 2);
				
			return transferEnc;
		}
		
		return transferEnc;
	}

	/**
	 * currentValue must not be null. Codings are recognized by a case-insensitive prefix, so
	 * parameters after the name are ignored and unknown entries are skipped. The number shown is
	 * the coding's place in the list it is added to. So "foo, gzip" shows 1 for gzip, and the list
	 * holds ["gzip"].
	 */
	public void initDlgWithCurrentField(String currentValue){
		if (!currentValue.trim().equals("")){
			String transferCoding[] = currentValue.split(",");
			
			for (int ind= 0; ind < transferCoding.length; ind ++){
				if (transferCoding[ind].trim().toLowerCase().startsWith("deflate")){
					jDeflateTF.setText(Integer.toString(transferEncoding.size()+1));
					transferEncoding.add("deflate");
				}
				else
					if (transferCoding[ind].trim().toLowerCase().startsWith("gzip")){
						jGzipTF.setText(Integer.toString(transferEncoding.size()+1));
						transferEncoding.add("gzip");
					}
					else
						if (transferCoding[ind].trim().toLowerCase().startsWith("chunked")){
							jChunkedTF.setText(Integer.toString(transferEncoding.size()+1));
							transferEncoding.add("chunked");
						}
						else
							if (transferCoding[ind].trim().toLowerCase().startsWith("compress")){
								jCompressTF.setText(Integer.toString(transferEncoding.size()+1));
								transferEncoding.add("compress");
							}
			}
		}
	}

	void jCancelBtn_actionPerformed(ActionEvent e) {
		dispose();
	}

	/**
	 * Enter moves focus back, which fires jTF_focusLost and applies the typed number; the other
	 * three key handlers do the same for their own fields.
	 */
	void jChunkedTF_keyReleased(KeyEvent e) {
		if (e.getKeyChar() == '\n')
			jChunkedTF.transferFocusBackward();
	}

	void jCompressTF_keyReleased(KeyEvent e) {
		if (e.getKeyChar() == '\n')
			jCompressTF.transferFocusBackward();
	}

	void jDeflateTF_keyReleased(KeyEvent e) {
		if (e.getKeyChar() == '\n')
			jDeflateTF.transferFocusBackward();
	}

	void jGzipTF_keyReleased(KeyEvent e) {
		if (e.getKeyChar() == '\n')
			jGzipTF.transferFocusBackward();
	}

	void jOkBtn_actionPerformed(ActionEvent e) {
		isTransferEncodingChanged = true;
		dispose();
	}

	// Moves the coding named by the field to the typed position, or drops it when the field is empty
	void jTF_focusLost(FocusEvent e) {
		// The source field's name, set in jbInit, tells which coding is being placed.
		JTextField tf = (JTextField)e.getSource();
		
		try{
			// A blank field drops the coding from the order, and the codings after it move up one
			// place.
			if (tf.getText().trim().equals(""))
				transferEncoding.remove(tf.getName());
			else{
				int order = Integer.parseInt(tf.getText().trim());
							
				// A new coding may go at any position from 1 to size+1. For example, with [gzip,
				// chunked], typing 1 in the deflate field gives [deflate, gzip, chunked].
				if (transferEncoding.indexOf(tf.getName()) == -1){
					if (order >= 1 && order <= transferEncoding.size() + 1)
						transferEncoding.insertElementAt(tf.getName(), order - 1);
					else{
						String errStr;
						
						if (transferEncoding.size() + 1 == 1)
							errStr = "The number be equal to 1";
						else
							errStr = "The number must be between 1 and " + (transferEncoding.size() + 1);
						JOptionPane.showMessageDialog(null, errStr  , "Input Validation Error", JOptionPane.ERROR_MESSAGE);
					}
				}
				else
					if (order >= 1 && order <= transferEncoding.size()){
						transferEncoding.remove(tf.getName());
						transferEncoding.insertElementAt(tf.getName(), order - 1);
					}
					else{
						String errStr;
						
						if (transferEncoding.size() == 1)
							errStr = "The number be equal to 1";
						else
							errStr = "The number must be between 1 and " + transferEncoding.size();
						JOptionPane.showMessageDialog(null, errStr , "Input Validation Error", JOptionPane.ERROR_MESSAGE);
					}
			}
		}
		catch(NumberFormatException ex){
			JOptionPane.showMessageDialog(null, "Must be a positif integer " , "Input Validation Error", JOptionPane.ERROR_MESSAGE);
		}
		finally{
			tf.setText("");
			updateOrder();
		}
	}

	/**
	 * Lays out the four labelled number fields and the two buttons at fixed positions and attaches
	 * focus and key listeners.
	 */
	private void jbInit() throws Exception {
		panel1.setLayout(xYLayout2);
		panel1.setDebugGraphicsOptions(0);
		jLabel1.setText("Chunked");
		jLabel3.setText("Gzip");
		jLabel5.setText("Deflate");
		jLabel5.setRequestFocusEnabled(true);
		jChunkedTF.setText("");
		jChunkedTF.addFocusListener(new TransferEncoding_jChunkedTF_focusAdapter(this));
		jChunkedTF.addKeyListener(new TransferEncoding_jChunkedTF_keyAdapter(this));
		jGzipTF.setText("");
		jGzipTF.addFocusListener(new TransferEncoding_jGzipTF_focusAdapter(this));
		jGzipTF.addKeyListener(new TransferEncoding_jGzipTF_keyAdapter(this));
		jCancelBtn.setMargin(new Insets(2, 2, 2, 2));
		jCancelBtn.setText("Cancel");
		jCancelBtn.addActionListener(new TransferCoding_jCancelBtn_actionAdapter(this));
		jOkBtn.setText("Ok");
		jOkBtn.addActionListener(new TransferCoding_jOkBtn_actionAdapter(this));
		jDeflateTF.setText("");
		jDeflateTF.addFocusListener(new TransferEncoding_jDeflateTF_focusAdapter(this));
		jDeflateTF.addKeyListener(new TransferEncoding_jDeflateTF_keyAdapter(this));
		jLabel6.setRequestFocusEnabled(true);
		jLabel6.setText("Compress");
		jCompressTF.setName("deflate");
		jCompressTF.addKeyListener(new TransferEncoding_jCompressTF_keyAdapter(this));
		jCompressTF.addFocusListener(new TransferEncoding_jCompressTF_focusAdapter(this));
		jCompressTF.setText("");
		jCompressTF.addKeyListener(new TransferEncoding_jCompressTF_keyAdapter(this));
		jCompressTF.addFocusListener(new TransferEncoding_jCompressTF_focusAdapter(this));
		setResizable(false);
		panel1.add(jChunkedTF,         new XYConstraints(90, 22, 19, 19));
		panel1.add(jGzipTF,       new XYConstraints(90, 47, 19, 19));
		panel1.add(jLabel3,      new XYConstraints(24, 47, 28, 19));
		panel1.add(jLabel1,     new XYConstraints(24, 22, 58, 19));
		panel1.add(jDeflateTF,       new XYConstraints(90, 72, 19, 19));
		panel1.add(jLabel5,     new XYConstraints(24, 72, 58, 19));
		panel1.add(jLabel6,     new XYConstraints(24, 97, 58, 19));
		panel1.add(jCompressTF,           new XYConstraints(90, 97, 19, 19));
		panel1.add(jCancelBtn,          new XYConstraints(68, 125, 56, 18));
		panel1.add(jOkBtn,      new XYConstraints(17, 125, 48, 18));
		getContentPane().add(panel1, BorderLayout.CENTER);
		// These names, set last, are what jTF_focusLost reads with getName; they must equal the
		// strings that initDlgWithCurrentField stores and updateOrder compares.
		jChunkedTF.setName("chunked");
		jDeflateTF.setName("deflate");
		jGzipTF.setName("gzip");
		jCompressTF.setName("compress");		
	}
	
	/**
	 * Writes each listed coding's 1-based index into its field; fields of codings not in the
	 * vector are left as they are.
	 */
	void updateOrder(){
		for (int ind = 0; ind < transferEncoding.size(); ind ++)
			if (transferEncoding.get(ind).equals("deflate"))
				jDeflateTF.setText(Integer.toString(ind+1));
			else
				if (transferEncoding.get(ind).equals("gzip"))
					jGzipTF.setText(Integer.toString(ind+1));
				else
					if (transferEncoding.get(ind).equals("chunked"))
						jChunkedTF.setText(Integer.toString(ind+1));
					else
						if (transferEncoding.get(ind).equals("compress"))
							jCompressTF.setText(Integer.toString(ind+1));	
	}
}
