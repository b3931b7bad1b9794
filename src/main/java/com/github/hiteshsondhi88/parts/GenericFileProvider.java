/*
 * Empty subclass of the AndroidX FileProvider that adds no behavior.
 */
package com.github.hiteshsondhi88.parts;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
