/*
 * Gson maps a JSON object's data array into this holder, where each Data entry carries an integer
 * id and a name that callers read back only through the getters.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model;

import com.google.gson.annotations.Expose;
import java.util.List;

public class Ser_Provinces_City {
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @Expose
        private int id;
        @Expose
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
}
