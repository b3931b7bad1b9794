/*
 * Holds fixed int values under style names, sorted by name with rising values. As compile-time
 * constants, they are inlined into the classes that read them.
 */
package app.res.attr;

public final class StyleIds
{
  public static final int TextAppearance_Compat_Notification = 2131755291;
  public static final int TextAppearance_Compat_Notification_Info = 2131755292;
  public static final int TextAppearance_Compat_Notification_Line2 = 2131755293;
  public static final int TextAppearance_Compat_Notification_Time = 2131755294;
  public static final int TextAppearance_Compat_Notification_Title = 2131755295;
  public static final int Widget_Compat_NotificationActionContainer = 2131755470;
  public static final int Widget_Compat_NotificationActionText = 2131755471;
  public static final int Widget_Support_CoordinatorLayout = 2131755519;
}
