package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

/**
 * Reply of a successful message store (SubmitForum, Submit, SubmitAnswer); the callers only use its arrival.
 */
public class Ser_Message_Store {
}
