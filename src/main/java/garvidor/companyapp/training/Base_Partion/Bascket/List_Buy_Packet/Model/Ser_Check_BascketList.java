/*
 * Gson model of the basket check reply: a list of Data entries, each carrying only an int status.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import java.util.List;

public class Ser_Check_BascketList {
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * A missing status reads as 0, the int default.
         */
        @Expose
        private int status;

        public int getStatus() {
            return status;
        }

    }
}
