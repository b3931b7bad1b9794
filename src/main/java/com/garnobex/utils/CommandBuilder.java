/*
 * Builds an argument string that scales the second input to match the first, overlay-blends the
 * two and writes the blend to the output path.
 */
package com.garnobex.utils;

public class CommandBuilder {

    public static String buildOverlayArgs(String mainpath, String ovlPath, String outPath) {
        return "-i " + quote(mainpath)+" -i " + quote(ovlPath) + " -filter_complex \"[0][1]scale2ref[a][b];[a]setdar=1/1[c];[b]setdar=1/1[d];[c][d]blend=all_mode=overlay:all_opacity=1[out]\" -map \"[out]\" " + quote(outPath);
    }

    private static String quote(String s) {
        return "\"" + s + "\"";
    }
}
