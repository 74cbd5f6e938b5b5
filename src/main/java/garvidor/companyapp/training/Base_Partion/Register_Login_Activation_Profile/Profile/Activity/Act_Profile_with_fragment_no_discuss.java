package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

/**
 * The user's page when discussions are off (config type 10): the same tab page, whose presenter
 * then builds only the payments and profile tabs. A separate screen because Frg_MyPayments finds
 * its host by that config.
 */
public class Act_Profile_with_fragment_no_discuss extends Act_Profile_with_fragment {
}
