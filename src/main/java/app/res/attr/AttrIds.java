/*
 * Maps attribute names to fixed int values, one public static final field each, sorted by name
 * with the values rising in the same order. Because they are compile-time constants, they are
 * copied into any class that reads them, so a changed value reaches those classes only after they
 * are recompiled.
 */
package app.res.attr;

public final class AttrIds
{
  public static final int alpha = 2130903082;
  public static final int coordinatorLayoutStyle = 2130903205;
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
  public static final int keylines = 2130903351;
  public static final int layout_anchor = 2130903356;
  public static final int layout_anchorGravity = 2130903357;
  public static final int layout_behavior = 2130903358;
  public static final int layout_dodgeInsetEdges = 2130903361;
  public static final int layout_insetEdge = 2130903362;
  public static final int layout_keyline = 2130903363;
  public static final int statusBarBackground = 2130903484;
  public static final int ttcIndex = 2130903587;
}
