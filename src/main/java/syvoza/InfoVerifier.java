/*
 * Validates one field of a DigestAuthorization dialog against the HTTPparser rule for that field.
 * verify reads the text of a text field or the selected item of a combo box. It then picks the
 * rule by testing which of the container's fields currently has focus. Empty text always passes.
 * On failure it shows an error, puts back the container's saved currentFieldText, and returns
 * false.
 */
package syvoza;

import javax.swing.InputVerifier;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

class InfoVerifier extends InputVerifier
{
   DigestAuthorization container;

   public InfoVerifier(DigestAuthorization container)
   {
      this.container = container;
   }

   /**
    * Swing calls this while input still holds focus, which is why the hasFocus checks identify the
    * field. Returning false keeps focus on it.
    */
   public boolean verify(JComponent input)
   {
      String inputText;

      if (input instanceof JTextField)
         inputText = ((JTextField)input).getText();
      else
         inputText = (String)((JComboBox)input).getSelectedItem();

      // Stays true when none of the listed fields has focus, so the value is accepted.
      boolean isOk = true;
      if (! inputText.equals(""))
      {
         if (container.jUserNameTF.hasFocus())
            isOk = container.httpParser.matchAuthorizationUsernameP(inputText);

         else if (container.jRealmTF.hasFocus())
            isOk = container.httpParser.matchAuthorizationRealmP(inputText);

         else if (container.jNonceTF.hasFocus())
            isOk = container.httpParser.matchAuthorizationNonceP(inputText);

         else if (container.jDigestUriTF.hasFocus())
            isOk = container.httpParser.matchAuthorizationDigestUriP(inputText);

         else if (container.jResponseTF.hasFocus())
            isOk = container.httpParser.matchAuthorizationResponseP(inputText);

         else if (container.jAlgorithmCoB.hasFocus())
            isOk = container.httpParser.matchAuthorizationAlgorithmP(inputText);

         else if (container.jCnonceTF.hasFocus())
            isOk = container.httpParser.matchAuthorizationCnonceP(inputText);

         else if (container.jOpaqueTF.hasFocus())
            isOk = container.httpParser.matchAuthorizationOpaqueP(inputText);

         else if (container.jMsgQopCoB.hasFocus())
            isOk = container.httpParser.matchAuthorizationMsgQopP(inputText);

         else if (container.jNonceCountTF.hasFocus())
            isOk = container.httpParser.matchAuthorizationNonceCountP(inputText);

         else if (container.jAuthNameTF.hasFocus())
            isOk = container.httpParser.matchTokenP(inputText);

         else if (container.jAuthValueTF.hasFocus())
            isOk = container.httpParser.matchTokenP(inputText) ||
                   container.httpParser.matchQuotedStringP(inputText);

         // Invalid input is reported and replaced with the value saved in currentFieldText.
         if (! isOk)
         {
            JOptionPane.showMessageDialog(
               input.getParent(), "The value entered is not valid.", "Input Validation Error",
               JOptionPane.ERROR_MESSAGE);

            if (input instanceof JTextField)
               ((JTextField)input).setText(container.currentFieldText);

            else
            {
               ((JComboBox)input).setSelectedIndex(0);
               ((JComboBox)input).setSelectedItem(container.currentFieldText);

               // Index 0 after the call means the saved text is either the first item or was not
               // found in the list. In both cases it is inserted as the first item.
               if (((JComboBox)input).getSelectedIndex() == 0)
                  ((JComboBox)input).insertItemAt(container.currentFieldText, 0);
            }
         }
      }
      return isOk;
   }
}
