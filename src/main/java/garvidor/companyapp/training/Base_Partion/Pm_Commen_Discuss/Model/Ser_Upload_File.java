package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

/**
 * Reply of a successful file upload (upload_File); the callers only use its arrival.
 */
public class Ser_Upload_File {
}
