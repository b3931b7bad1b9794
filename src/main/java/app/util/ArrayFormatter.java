package app.util;

/**
 * Turns command arguments into one printable line, for logs and task keys.
 */
public class ArrayFormatter {

    public static String format(String[] args) {
        // null gives an empty line, and a null element prints as "null".
        return args == null ? "" : String.join(" ", args);
    }

    /**
     * Folds runs of white space, so two spellings of the same arguments give the same key.
     */
    public static String format(String args) {
        // Example: " -i  a.mp4\t-y " gives "-i a.mp4 -y".
        return args == null ? "" : args.trim().replaceAll("\\s+", " ");
    }
}
