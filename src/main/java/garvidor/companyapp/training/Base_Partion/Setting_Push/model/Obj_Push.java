/*
 * One group of push settings: a title and its obj_data entries, each with an id, a text, an
 * integer type and status. Gson fills them from the response; status alone has a setter, so it is
 * the one value the client can change after loading.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Obj_Push {
    @Expose
    private String title;
    @Expose
    private List<obj_data> data;

    public String getTitle() {
        return title;
    }

    public List<obj_data> getData() {
        return data;
    }

    public static class obj_data {
        @Expose
        private String uuid;
        @Expose
        private String text;
        @Expose
        private int type;
        @Expose
        private int status;

        public String getUuid() {
            return uuid;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
