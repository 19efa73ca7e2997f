/*
 * Static checks for text typed into header dialogs. There are integer, port and quality-factor
 * checks on text fields, plus ValidateTextInput, which applies one of six rules chosen by the byte
 * constants, several through HTTPparser. Each check shows a message box and returns false on
 * failure, and only ValidateTextInput also empties the field. indexOfIgnoreCase is a separate
 * case-insensitive lookup in a list model.
 */
package syvoza;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

class InputDataVerifier
{
   /**
    * Rule codes for the validationType argument of ValidateTextInput; any other value passes every
    * input.
    */
   static final byte QUOTED_STR        = 0;
   static final byte TOKEN             = 1;
   static final byte TOKEN_OR_QUOTED_STR = 2;
   static final byte INTEGER           = 3;
   static final byte UINTEGER          = 4;
   static final byte COMMENT           = 5;

   /**
    * The text is not trimmed, so "12 " or an empty field fails and shows an error.
    */
   public static boolean IntegerVerifier(JTextField tf)
   {
      boolean isOk = true;
      try
      {
         Integer.parseInt(tf.getText());
      }

      catch (NumberFormatException e)
      {
         isOk = false;
         JOptionPane.showMessageDialog(
            tf.getParent(), "The value must be an integer.", "Input Validation Error",
            JOptionPane.ERROR_MESSAGE);
      }

      return isOk;
   }

   /**
    * Blank text passes. Otherwise the trimmed text must parse and lie in 0 to 65535 inclusive:
    * "70000" and "-1" fail the range test, and "8o" fails parsing.
    */
   public static boolean PortVerifier(JTextField tf)
   {
      boolean isOk = true;
      if (! tf.getText().trim().equals(""))
         try
         {
            int port = Integer.parseInt(tf.getText().trim());
            if (port < 0x0000 || port > 0xffff)
            {
               JOptionPane.showMessageDialog(
                  null, "The port number must be bewteen 0 and 65535.",
                  "Exception", JOptionPane.WARNING_MESSAGE);

               isOk = false;
            }
         }

         catch (NumberFormatException e)
         {
            JOptionPane.showMessageDialog(
               null, "The port number must be a positif integer bewteen 0 and 65535.",
               "Exception", JOptionPane.WARNING_MESSAGE);

            isOk = false;
         }
      return isOk;
   }

   /**
    * Blank text passes. The value must lie in 0 to 1, and the trimmed text may have at most five
    * characters. So "0.125" and "1.000" pass, "0.1250" fails on length, and "1.5" fails on range.
    */
   public static boolean QualityVerifier(JTextField tf)
   {
      boolean isOk = true;
      if (! tf.getText().trim().equals(""))
      {
         try
         {
            float qualityFactor =
               Float.parseFloat(tf.getText().trim());

            if (qualityFactor >= 0.000 && qualityFactor <= 1.000)
            {
               if (tf.getText().trim().length() > 5)
               {
                  JOptionPane.showMessageDialog(
                     null, "The quality parameter must have no more than 3 digits after the decimal point.",
                     "Input Validation Error", JOptionPane.ERROR_MESSAGE);

                  isOk = false;
               }
            }

            else
            {
               JOptionPane.showMessageDialog(
                  null, "The quality parameter must be between 0 and 1.",
                  "Input Validation Error", JOptionPane.ERROR_MESSAGE);

               isOk = false;
            }
         }

         catch (NumberFormatException e)
         {
            JOptionPane.showMessageDialog(
               null, "The quality parameter must be a real number between 0 and 1.",
               "Input Validation Error", JOptionPane.ERROR_MESSAGE);

            isOk = false;
         }
      }
      return isOk;
   }

   /**
    * Trims before checking. On failure it shows errMsg over the component's parent and empties the
    * field, so the user retypes from blank.
    */
   public static boolean ValidateTextInput(JTextComponent jInputTC, String fieldName,
                                           byte validationType, HTTPparser httpParser)
   {
      boolean isOk = true;
      String  errMsg = "";
      if (validationType == QUOTED_STR)
      {
         isOk = httpParser.matchQuotedStringP(jInputTC.getText().trim());
         errMsg = "The " + fieldName + " must be a quoted string.";
      }

      else if (validationType == TOKEN)
      {
         isOk = httpParser.matchTokenP(jInputTC.getText().trim());
         errMsg = "The " + fieldName + " must be a token.";
      }

      else if (validationType == TOKEN_OR_QUOTED_STR)
      {
         isOk =
            httpParser.matchTokenP(jInputTC.getText().trim()) ||
            httpParser.matchQuotedStringP(jInputTC.getText().trim());

         errMsg = "The " + fieldName + " must be a token or a quoted string.";
      }

      else if (validationType == INTEGER)
      {
         try {Integer.parseInt(jInputTC.getText().trim());}
         catch (NumberFormatException e) {isOk = false;}

         errMsg = "The " + fieldName + " must be an integer.";
      }

      else if (validationType == UINTEGER)
      {
         // Zero counts as valid; only negative or unparsable text fails.
         try {if (Integer.parseInt(jInputTC.getText().trim()) < 0) isOk = false;}
         catch (NumberFormatException e) {isOk = false;}

         errMsg = "The " + fieldName + " must be a positive integer.";
      }

      else if (validationType == COMMENT)
      {
         isOk = httpParser.matchCommentP(jInputTC.getText().trim());
         errMsg = "This is not a valid comment.";
      }

      if (! isOk)
      {
         JOptionPane.showMessageDialog(jInputTC.getParent(), errMsg, "Input Validation Error",
                                       JOptionPane.ERROR_MESSAGE);
         jInputTC.setText("");
      }

      return isOk;
   }

   /**
    * A linear scan returns the first index whose element equals stringToFind ignoring case, or -1.
    * Elements must be Strings: "Gzip" in [identity, gzip] gives 1.
    */
   public static int indexOfIgnoreCase(DefaultListModel lm, String stringToFind)
   {
      int indexOf = -1;
      for (int ind = 0; ind < lm.size(); ind++)
         if (stringToFind.equalsIgnoreCase((String)lm.get(ind)))
         {
            indexOf = ind;
            break;
         }

      return indexOf;
   }
}
