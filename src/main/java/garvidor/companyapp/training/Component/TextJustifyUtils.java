package garvidor.companyapp.training.Component;

import android.graphics.Paint;

/** Line breaking for the justified drawing of RichText. */
public class TextJustifyUtils {

    /**
     * Takes from the start of block the words that fit in maxWidth.
     * Returns {String line (words each followed by one space), Float space left over to spread
     * between the words}, the second being Float.MIN_VALUE when the whole block fits (last line:
     * no stretching). A first word wider than the line is cut to the characters that fit.
     */
    public static Object[] createWrappedLine(String block, Paint paint, float spaceOffset, float maxWidth) {
        if (paint.measureText(block) <= maxWidth) {
            return new Object[]{block, Float.MIN_VALUE};
        }
        StringBuilder line = new StringBuilder();
        float left = maxWidth;
        for (String word : block.split(" ")) {
            float wordWidth = paint.measureText(word);
            if (wordWidth > left) {
                if (line.length() == 0) {
                    int count = Math.max(1, paint.breakText(word, true, maxWidth, null));
                    return new Object[]{word.substring(0, count), Float.MIN_VALUE};
                }
                // the trailing space of the line is not drawn: give it back to the stretch
                return new Object[]{line.toString(), left + spaceOffset};
            }
            line.append(word).append(' ');
            left -= wordWidth + spaceOffset;
        }
        return new Object[]{line.toString(), left + spaceOffset};
    }
}
