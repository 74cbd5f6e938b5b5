package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

/** Element type of Act_Setting_Push's (unused) push list; no member is read anywhere. */
public class DataPush {
}
