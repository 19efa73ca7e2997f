package syvoza;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

// Manage the properties of JCheckBox, JTextField and JRadioButton whose parent is a group container (e.g. Panel)
// This class is not dependent of JDomCreator class.
public class JProperties {
	/**
	 * Empty means memory only. It is cleared after a failed file write so later saves stop
	 * touching the file.
	 */
	String fileName="";
	int nbPropertyGroups;
	/**
	 * One buffer per group, at the same index as the constructor's container array; each holds a
	 * complete object stream with its header.
	 */
	ByteArrayOutputStream properties[];
	
	// Constructor	
	public JProperties(String fileName, Container propertyGroup[]) {
		int ind;
		boolean isPropsRestored;
		ObjectInputStream in;
		FileInputStream inFile=null;
		byte[] propertiesByte;
		
		nbPropertyGroups=propertyGroup.length;
		this.fileName=fileName;
		
		// Create a ByteArrayOutputStream to store properties
		// in a binary form in memory.
		properties=new ByteArrayOutputStream[propertyGroup.length];
		for(ind=0;ind<propertyGroup.length;ind++)
			properties[ind]=new ByteArrayOutputStream();

		isPropsRestored=false;
		// Restore old configuration from a file if any
		if(!fileName.equals("")) {
			try {
				inFile = new FileInputStream(fileName);
				in = new ObjectInputStream(inFile);
				// The file holds one String per group in array order, so it must have been written
				// for the same groups in the same order.
				for(ind=0;ind<propertyGroup.length;ind++) {
					// ISO-8859-1 maps every byte to one char and back unchanged
					propertiesByte=((String)in.readObject()).getBytes("ISO-8859-1");
					properties[ind].write(propertiesByte, 0, propertiesByte.length);
					// Each group is applied as soon as it loads, so a failure part way leaves the
					// earlier groups already restored.
					restoreProperties(propertyGroup[ind], ind);
				}
				// Close the file
				in.close();
				isPropsRestored=true;
			}
			catch (Exception e) {
				e.printStackTrace();
				// The close above was skipped, so the file is closed here
				try { if(inFile!=null) inFile.close(); } catch (IOException ioExc) {}
				if(e instanceof FileNotFoundException)
					JOptionPane.showMessageDialog(null, fileName+" was not found.", "File Exception", JOptionPane.ERROR_MESSAGE);
				else
					JOptionPane.showMessageDialog(null, "An error occured while restoring old configuration from "+fileName+".", "File Exception", JOptionPane.ERROR_MESSAGE);
			}
		}
			
		// Initialize the properties
		if(isPropsRestored==false) {
			try {
				for(ind=0;ind<propertyGroup.length;ind++)
					saveProperties(propertyGroup[ind], ind);
			}
			catch (Exception e) {
				JOptionPane.showMessageDialog(null, "Could not save current configuration properties in memory.", "Fatal Error", JOptionPane.ERROR_MESSAGE);
				System.exit(1);
			}
		}
	}
	
	// Recursively get all components included in a container and store them in Vector parameter
	private void getAllComponents(Container container, Vector allComponents)
	{
		int compInd;
		Component components[];
		
		// Depth-first, parent before children. Save and restore both rely on this order, so the
		// component tree must not change between them.
		components=container.getComponents();
		for(compInd=0;compInd<components.length;compInd++)
		{
			allComponents.add(components[compInd]);
			if (components[compInd] instanceof Container)
				getAllComponents((Container)components[compInd], allComponents);
		}
	}

	// Restore a group of properties from memory
	public void restoreProperties(Container groupContainer, int index) throws Exception {
		Component component;
		Vector allComponents=new Vector();
		ObjectInputStream objInStream;
		Iterator componentIter;
	
		// Get all components of the container group
		getAllComponents(groupContainer, allComponents);
			
		componentIter=allComponents.iterator();
		objInStream=new ObjectInputStream(new ByteArrayInputStream(properties[index].toByteArray()));
		
		// Reads must mirror saveProperties exactly: for each component, the enabled flag first,
		// then the selected flag or the text.
		while(componentIter.hasNext()) {
			component=(Component)componentIter.next();
			// For JCheckBox object, get enable and selection information
			if(component instanceof JCheckBox) {
				((JCheckBox)component).setEnabled(objInStream.readBoolean());
				((JCheckBox)component).setSelected(objInStream.readBoolean());
			}
			// For JTextField objects, get enable and text
			else if(component instanceof JTextField) {
				((JTextField)component).setEnabled(objInStream.readBoolean());
				((JTextField)component).setText((String)objInStream.readObject());
			}
			// For JRadioButton objects, get enable and selection information
			else if(component instanceof JRadioButton) {
				((JRadioButton)component).setEnabled(objInStream.readBoolean());
				((JRadioButton)component).setSelected(objInStream.readBoolean());
			}
		}
		
		// Check the number of bytes available on the input stream to detect errors
		if(objInStream.available()>0) {
			JOptionPane.showMessageDialog(null, "There are still some bytes in the input stream.", "Input Stream Error", JOptionPane.ERROR_MESSAGE);
			throw new Exception();
		}
	}

	// Save a group of properties in memory and in a file if required
	public void saveProperties(Container groupContainer, int index) throws IOException {
		Component component;
		Vector allComponents=new Vector();
		ObjectOutputStream objOutStream;
		Iterator componentIter;

		// Get all components of the container group
		getAllComponents(groupContainer, allComponents);
			
		componentIter=allComponents.iterator();

		// Reset old properties from memory
		properties[index].reset();
		objOutStream=new ObjectOutputStream(properties[index]);
		
		while(componentIter.hasNext()) {
			component=(Component)componentIter.next();
			// For JCheckBox object, get enable and selection information
			if(component instanceof JCheckBox) {
				objOutStream.writeBoolean(((JCheckBox)component).isEnabled());
				objOutStream.writeBoolean(((JCheckBox)component).isSelected());
			}
			// For JTextField objects, get enable and text
			else if(component instanceof JTextField) {
				objOutStream.writeBoolean(((JTextField)component).isEnabled());
				objOutStream.writeObject(((JTextField)component).getText());
			}
			// For JRadioButton objects, get enable and selection information
			else if(component instanceof JRadioButton) {
				objOutStream.writeBoolean(((JRadioButton)component).isEnabled());
				objOutStream.writeBoolean(((JRadioButton)component).isSelected());
			}
		}
		// Closing flushes buffered data into the byte array; a closed ByteArrayOutputStream can
		// still be read with toByteArray.
		objOutStream.close();
		
		// If there is no file name, do nothing
		if(!fileName.equals("")) {
			FileOutputStream outFile=null;
			try {
				// Open the file to write serialized object
				ObjectOutputStream propertiesFile;
				outFile = new FileOutputStream(fileName);
				propertiesFile = new ObjectOutputStream(outFile);
				
				// Store properties in the specified file
				for (int ind=0;ind<properties.length; ind++)
					propertiesFile.writeObject(properties[ind].toString("ISO-8859-1"));
				// Close the file
				propertiesFile.close();
			}
			catch (Exception e) {
				// The close above was skipped, so the file is closed here
				try { if(outFile!=null) outFile.close(); } catch (IOException ioExc) {}
				JOptionPane.showMessageDialog(null, "Properties could not be saved to "+fileName+".", "File Exception", JOptionPane.ERROR_MESSAGE);
				// If properties could not be saved in the file,
				// reset the fileName variable so that file is not accessed
				// later from this instance of the JProperties.
				fileName="";
			}
		}
	}
}
