/*
 * Lists fixed int values under view and tag names, one public static final field each. The fields
 * are sorted by name, their values rise in the same order, and there are gaps between some
 * neighbours. Because they are compile-time constants, they are inlined into the classes that read
 * them, so a changed value takes effect there only after those classes are recompiled.
 */
package app.res.id;

public final class ViewIds
{
  /**
   * This value is one below custom action 0, directly ahead of the custom action block.
   */
  public static final int accessibility_action_clickable_span = 2131230732;
  /**
   * The 32 custom action fields, 0 to 31, are sorted as text, so 10 to 19 come between 1 and 2.
   * Their values follow that order, so custom action 2 is one above 19, not one above 1.
   */
  public static final int accessibility_custom_action_0 = 2131230733;
  public static final int accessibility_custom_action_1 = 2131230734;
  public static final int accessibility_custom_action_10 = 2131230735;
  public static final int accessibility_custom_action_11 = 2131230736;
  public static final int accessibility_custom_action_12 = 2131230737;
  public static final int accessibility_custom_action_13 = 2131230738;
  public static final int accessibility_custom_action_14 = 2131230739;
  public static final int accessibility_custom_action_15 = 2131230740;
  public static final int accessibility_custom_action_16 = 2131230741;
  public static final int accessibility_custom_action_17 = 2131230742;
  public static final int accessibility_custom_action_18 = 2131230743;
  public static final int accessibility_custom_action_19 = 2131230744;
  public static final int accessibility_custom_action_2 = 2131230745;
  public static final int accessibility_custom_action_20 = 2131230746;
  public static final int accessibility_custom_action_21 = 2131230747;
  public static final int accessibility_custom_action_22 = 2131230748;
  public static final int accessibility_custom_action_23 = 2131230749;
  public static final int accessibility_custom_action_24 = 2131230750;
  public static final int accessibility_custom_action_25 = 2131230751;
  public static final int accessibility_custom_action_26 = 2131230752;
  public static final int accessibility_custom_action_27 = 2131230753;
  public static final int accessibility_custom_action_28 = 2131230754;
  public static final int accessibility_custom_action_29 = 2131230755;
  public static final int accessibility_custom_action_3 = 2131230756;
  public static final int accessibility_custom_action_30 = 2131230757;
  public static final int accessibility_custom_action_31 = 2131230758;
  public static final int accessibility_custom_action_4 = 2131230759;
  public static final int accessibility_custom_action_5 = 2131230760;
  public static final int accessibility_custom_action_6 = 2131230761;
  public static final int accessibility_custom_action_7 = 2131230762;
  public static final int accessibility_custom_action_8 = 2131230763;
  public static final int accessibility_custom_action_9 = 2131230764;
  public static final int action_container = 2131230772;
  public static final int action_divider = 2131230774;
  public static final int action_image = 2131230775;
  public static final int action_text = 2131230781;
  public static final int actions = 2131230782;
  public static final int async = 2131230802;
  public static final int blocking = 2131230805;
  public static final int chronometer = 2131230824;
  public static final int dialog_button = 2131230857;
  public static final int forever = 2131230881;
  public static final int icon = 2131230889;
  public static final int icon_group = 2131230890;
  public static final int info = 2131230896;
  public static final int italic = 2131230897;
  public static final int line1 = 2131230906;
  public static final int line3 = 2131230907;
  public static final int normal = 2131230930;
  public static final int notification_background = 2131230932;
  public static final int notification_main_column = 2131230933;
  public static final int notification_main_column_container = 2131230934;
  public static final int right_icon = 2131230976;
  public static final int right_side = 2131230977;
  /**
   * The eight tag fields hold consecutive values, and text and text2 continue the run directly
   * after them.
   */
  public static final int tag_accessibility_actions = 2131231028;
  public static final int tag_accessibility_clickable_spans = 2131231029;
  public static final int tag_accessibility_heading = 2131231030;
  public static final int tag_accessibility_pane_title = 2131231031;
  public static final int tag_screen_reader_focusable = 2131231032;
  public static final int tag_transition_group = 2131231033;
  public static final int tag_unhandled_key_event_manager = 2131231034;
  public static final int tag_unhandled_key_listeners = 2131231035;
  public static final int text = 2131231036;
  public static final int text2 = 2131231037;
  public static final int time = 2131231047;
  public static final int title = 2131231048;
}
