/*
 * Repeats the font-related fields of AttrIds under the same names and with the same values, so a
 * value changed in one class must also be changed in the other to keep them equal.
 */
package app.res.id;

public final class FontIds
{
  public static final int alpha = 2130903082;
  public static final int font = 2130903295;
  public static final int fontProviderAuthority = 2130903297;
  public static final int fontProviderCerts = 2130903298;
  public static final int fontProviderFetchStrategy = 2130903299;
  public static final int fontProviderFetchTimeout = 2130903300;
  public static final int fontProviderPackage = 2130903301;
  public static final int fontProviderQuery = 2130903302;
  public static final int fontStyle = 2130903303;
  public static final int fontVariationSettings = 2130903304;
  public static final int fontWeight = 2130903305;
  public static final int ttcIndex = 2130903587;
}
