package common.core.app.util;

public class QuoteChecker {

    /**
     * Fragments of a split on double quotes alternate outside and inside, counted from 1: the
     * even ones lie inside quotes.
     */
    public static boolean isQuoted(int fragmentIndex) {
        return fragmentIndex % 2 == 0;
    }
}
