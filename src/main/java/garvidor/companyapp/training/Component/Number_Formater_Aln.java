/*
 * Formats numbers for display, adding thousands separators to whole numbers and swapping Latin
 * digits for Persian digits, one character at a time.
 */
package garvidor.companyapp.training.Component;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Number display helpers: thousands separators and Persian digits. */
public class Number_Formater_Aln {

    private static final char[] PERSIAN_DIGITS = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};

    public Number_Formater_Aln() {
    }

    /** "1250000" -> "1,250,000"; text that is not a whole number is returned unchanged. */
    public String GetMoneyFormat(String number) {
        if (number == null) {
            return "";
        }
        // Existing commas are removed first, so text that is already formatted, such as "1,250",
        // is formatted again to the same result.
        String plain = number.trim().replace(",", "");
        try {
            // Decimals and values outside the long range throw here and fall through to the
            // unchanged return.
            long value = Long.parseLong(plain);
            // US symbols keep the separator a comma whatever the device locale.
            DecimalFormat format = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));
            return format.format(value);
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /** Replaces the Latin digits 0-9 with Persian digits. */
    public String replaceEngToArb(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // c - '0' gives 0 to 9, the index of the matching Persian digit; every other character
            // is copied as it is.
            sb.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS[c - '0'] : c);
        }
        return sb.toString();
    }
}
