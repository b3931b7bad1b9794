/*
 * Mutable pair of long start and end values.
 */
package app.ffmpeg;

public class TimeRange {

    public long start;
    public long end;

    public TimeRange(long start, long end){
        this.start = start;
        this.end = end;
    }
}
