/*
 * Mutable index and name pair that identifies a chosen binary entry.
 */
package app.ffmpeg;

public class BinSelection {

    public int index = 0;
    public String name = "";

    public BinSelection(int index, String name){
        this.index = index;
        this.name = name;
    }

}
