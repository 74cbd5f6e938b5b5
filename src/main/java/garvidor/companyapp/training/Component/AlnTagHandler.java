/*
 * Html.TagHandler that renders ul and ol items as indented bullets or numbers for the tags
 * Html.fromHtml leaves to it. The handler gets each li twice, on opening and on closing.
 * isFirstItem toggles on every call, so text is appended only on alternate li calls.
 */
package garvidor.companyapp.training.Component;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class AlnTagHandler implements Html.TagHandler {
    public boolean isFirstItem = true;
    public String listType = null;
    public int listIndex = 1;
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("ul")) {
            listType = "ul";
        } else if (tag.equals("ol")) {
            listType = "ol";
            // Numbering restarts at 1 each time an ol opens; a ul leaves listIndex unchanged.
            if (opening) listIndex = 1;
        }

        if (tag.equals("li")){

            if (listType.equals("ul")) {
                if (isFirstItem) {
                    output.append("\n\t"+"\u2022");
                    isFirstItem = false;
                }

                else isFirstItem = true;
            } else {
                if (isFirstItem){
                    // Example: in an ol with two items, the first li opening appends "\n\t1. " and
                    // the second "\n\t2. "; each closing call only flips isFirstItem back to true.
                    output.append("\n\t"+ listIndex + ". ");
                    isFirstItem = false;
                    listIndex++;
                }

                else {
                    isFirstItem = true;
                }
            }
        }
    }
}
