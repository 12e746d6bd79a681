/*
 * Parses CODE_39 barcode text as a 17-character vehicle identification number into ZXing's
 * VINParsedResult. parse checks the format and characters, verifies the check digit with
 * checkChecksum, and then slices the text into its fields. It maps the leading characters to a
 * country with countryFromWmi and the tenth character to a model year. Every rejection returns
 * null, including an IllegalArgumentException from the checksum or year step, which parse catches.
 */
package barcode.vin;

import java.util.regex.Pattern;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.VINParsedResult;

/**
 * Detects and decodes VIN codes.
 */
public final class VinDecoder extends ResultParser {

    /**
     * Matched against the whole string, so the text must be exactly 17 uppercase letters or
     * digits.
     */
    public static final Pattern vinPattern = Pattern.compile("[A-Z0-9]{17}");
    /**
     * Every I, O and Q is removed from the scanned text before the pattern check rather than
     * causing a rejection.
     */
    public static final Pattern invalidVinChars = Pattern.compile("[IOQ]");

    @Override
    public ParsedResult parse(Result barcodeResult) {
        if (barcodeResult.getBarcodeFormat() != BarcodeFormat.CODE_39) {
            return null;
        }
        String rawText = invalidVinChars.matcher(barcodeResult.getText()).replaceAll("").trim();
        if (!vinPattern.matcher(rawText).matches()) {
            return null;
        }
        try {
            if (!checkChecksum(rawText)) {
                return null;
            }

            // Fields by index: WMI 0–2, VDS 3–8, VIS 9–16; vehicleAttributes reuses 3–7, which
            // leaves out the check digit at index 8.
            String wmi = rawText.substring(0, 3);
            String vds = rawText.substring(3, 9);
            String vis = rawText.substring(9, 17);

            String country = countryFromWmi(wmi);

            String vehicleAttributes = rawText.substring(3, 8);
            // The tenth character encodes the year on a cycle that skips I, O, Q, U, Z and 0; e.g.
            // 'K' gives 1988 + 1 = 1989, '5' gives 2001 + 4 = 2005 and 'C' gives 2010 + 2 = 2012,
            // while any other character throws and so returns null.
            char modelYearChar = rawText.charAt(9);
            int modelYear;
            if (modelYearChar >= 'E' && modelYearChar <= 'H') {
                modelYear = (modelYearChar - 'E') + 1984;
            } else if (modelYearChar >= 'J' && modelYearChar <= 'N') {
                modelYear = (modelYearChar - 'J') + 1988;
            } else if (modelYearChar == 'P') {
                modelYear = 1993;
            } else if (modelYearChar >= 'R' && modelYearChar <= 'T') {
                modelYear = (modelYearChar - 'R') + 1994;
            } else if (modelYearChar >= 'V' && modelYearChar <= 'Y') {
                modelYear = (modelYearChar - 'V') + 1997;
            } else if (modelYearChar >= '1' && modelYearChar <= '9') {
                modelYear = (modelYearChar - '1') + 2001;
            } else if (modelYearChar >= 'A' && modelYearChar <= 'D') {
                modelYear = (modelYearChar - 'A') + 2010;
            } else {
                throw new IllegalArgumentException();
            }
            // Index 10 holds the plant code, and the remaining six characters, 11–16, form the
            // sequential number.
            char plantCode = rawText.charAt(10);
            String sequentialNumber = rawText.substring(11);
            return new VINParsedResult(rawText, wmi, vds, vis, country, vehicleAttributes, modelYear, plantCode, sequentialNumber);
        } catch (IllegalArgumentException iae) {
            return null;
        }
    }

    /**
     * Multiplies each character's transliterated value by its position weight, sums the products,
     * and compares sum mod 11 with the check character at index 8.
     */
    private static boolean checkChecksum(CharSequence vin) throws IllegalArgumentException {
        int sum = 0;
        for (int i = 0; i < vin.length(); i++) {
            int weight = 0;
            int posPlusOne = i + 1;
            if (posPlusOne > 0 && posPlusOne <= 7) {
                weight = 9 - posPlusOne; // positions 1 to 7 are values 8 to 2
            } else if (posPlusOne == 8) {
                weight = 10;
            } else if (posPlusOne == 9) {
                weight = 0; // weight is actually 0 for position 9
            } else if (posPlusOne >= 10 && posPlusOne <= 17) {
                weight = 19 - posPlusOne; // positions 10 to 17 are values 9 to 2
            } else {
                throw new IllegalArgumentException();
            }
            int c = vin.charAt(i);
            int transliterated;
            if (c >= 'A' && c <= 'I') {
                transliterated = (1 + (c - 'A')) % 10; // A->1 ... I->9
            } else if (c >= 'J' && c <= 'R') {
                transliterated = (1 + (c - 'J')); // J->1 ... R->9
            } else if (c >= 'S' && c <= 'Z') {
                transliterated = (2 + (c - 'S')); // S->2 ... Z->9
            } else if (c >= '0' && c <= '9') {
                transliterated = c - '0';
            } else {
                throw new IllegalArgumentException();
            }
            // Example: a 'Z' (value 9) at position 1 (weight 8) adds 72, while the check character
            // at position 9 adds nothing because its weight is 0.
            sum += transliterated * weight;
        }

        char checkChar = vin.charAt(8);
        char expectedCheckChar;
        // A remainder of 0–9 becomes that digit and 10 becomes 'X'; e.g. a sum of 351 gives 351 %
        // 11 = 10, so the check character must be 'X'.
        int checkSum = sum % 11;
        if (checkSum < 10) {
            expectedCheckChar = (char) ('0' + checkSum);
        } else if (checkSum == 10) {
            expectedCheckChar = 'X';
        } else {
            throw new IllegalArgumentException();
        }

        return checkChar == expectedCheckChar;
    }

    /**
     * Picks a two-letter code from the first WMI character, narrowed by the second; each break
     * falls through to null. E.g. "1HG" gives US because the whole '1' block maps to US, "SB"
     * gives UK, and "SZ" gives null.
     */
    public static String countryFromWmi(String wmi) {
        char c1 = wmi.charAt(0);
        char c2 = wmi.charAt(1);
        switch (c1) {
            case '9':
                if (c2 >= 'A' && c2 <= 'E' || c2 >= '3' && c2 <= '9') {
                    return "BR";
                }
                break;
            case 'S':
                if (c2 >= 'A' && c2 <= 'M') {
                    return "UK";
                } else if (c2 >= 'N' && c2 <= 'T') {
                    return "DE";
                }
                break;
            case 'V':
                if (c2 >= 'F' && c2 <= 'R') {
                    return "FR";
                } else if (c2 >= 'S' && c2 <= 'W') {
                    return "ES";
                }
                break;
            case 'W':
                return "DE";
            case 'X':
                if (c2 == '0' || c2 >= '3' && c2 <= '9') {
                    return "RU";
                }
                break;
            case 'Z':
                if (c2 >= 'A' && c2 <= 'R') {
                    return "IT";
                }
                break;
            case '1':
            case '4':
            case '5':
                return "US";
            case '2':
                return "CA";
            case '3':
                if (c2 >= 'A' && c2 <= 'W') {
                    return "MX";
                }
                break;
            case 'J':
                if (c2 >= 'A' && c2 <= 'T') {
                    return "JP";
                }
                break;
            case 'K':
                if (c2 >= 'L' && c2 <= 'R') {
                    return "KO";
                }
                break;
            case 'L':
                return "CN";
            case 'M':
                if (c2 >= 'A' && c2 <= 'E') {
                    return "IN";
                }
                break;
        }
        return null;
    }

}
