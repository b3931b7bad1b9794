/*
 * Immutable pairing of an Android Context with a name string.
 */
package app.ffmpeg;

import android.content.Context;

public class NamedContext {

    public final Context context;
    public final String name;

    public NamedContext(Context context, String name){
        this.context = context;
        this.name = name;
    }
}
