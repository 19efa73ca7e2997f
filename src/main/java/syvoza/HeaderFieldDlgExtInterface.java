/*
 * Dialog contract: load a header field's current text, then return the edited text.
 */
package syvoza;

public interface HeaderFieldDlgExtInterface {

   public void initDlgWithCurrentField(String currentField) throws Exception;
   public String getUpdatedField();

}
