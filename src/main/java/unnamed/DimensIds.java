/*
 * Holds integer resource ids for dimension values, such as login view padding and sizes, profile
 * picture preset sizes, video size and level-screen measurements, for lookup through Android
 * resources.
 */
package unnamed;

public final class DimensIds {
	public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131427328;
	public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131427329;
	public static final int com_facebook_loginview_padding_left = 2131427330;
	public static final int com_facebook_loginview_padding_right = 2131427331;
	public static final int com_facebook_loginview_padding_top = 2131427332;
	public static final int com_facebook_loginview_padding_bottom = 2131427333;
	public static final int com_facebook_loginview_width = 2131427334;
	public static final int com_facebook_loginview_height = 2131427335;
	public static final int com_facebook_loginview_text_size = 2131427336;
	public static final int com_facebook_profilepictureview_preset_size_small = 2131427337;
	public static final int com_facebook_profilepictureview_preset_size_normal = 2131427338;
	public static final int com_facebook_profilepictureview_preset_size_large = 2131427339;
	public static final int videoHeight = 2131427341;
	public static final int videoWidth = 2131427340;
	/**
	 * This field is assigned in the static initializer rather than inline, so it is not a
	 * compile-time constant. Code that uses it reads the field at run time instead of having the
	 * value inlined.
	 */
	public static final int activity_start_level_progress_line_width;
	public static final int text_size_big_level = 2131427343;
	
	static {
		activity_start_level_progress_line_width = 2131427342;
	}
}
