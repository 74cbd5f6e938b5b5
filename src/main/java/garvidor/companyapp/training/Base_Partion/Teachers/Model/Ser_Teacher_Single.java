/*
 * Gson model of the teacher page answer. data holds the teacher, products holds one page of
 * courses and meta holds the paging details. Fields are set only by parsing. Missing keys stay
 * null, and productCount stays 0. Act_Teachers_Single reads the teacher only from page 1 and
 * compares the size of products with the perPage value in meta to decide whether to request the
 * next page.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Model;

import com.google.gson.annotations.Expose;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;

/**
 * A teacher's page: the teacher, one page of their courses and the paging meta.
 */
public class Ser_Teacher_Single {
    @Expose
    private Obj_Teacher_Info data;
    @Expose
    private List<Obj_Data> products;
    @Expose
    private Obj_Meta meta;

    public Obj_Teacher_Info getData() {
        return data;
    }

    public List<Obj_Data> getProducts() {
        return products;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    /**
     * Teacher details. Any of the five link strings may be null or empty, and the screen hides the
     * matching icon in that case.
     */
    public static class Obj_Teacher_Info {
        @Expose
        private String uuid;
        @Expose
        private String fullName;
        @Expose
        private String image;
        /**
         * A primitive int, so an absent count reads as 0 rather than null.
         */
        @Expose
        private int productCount;
        @Expose
        private String description;
        @Expose
        private String resume;
        @Expose
        private String telegram;
        @Expose
        private String twitter;
        @Expose
        private String instagram;
        @Expose
        private String facebook;
        @Expose
        private String site;

        public String getUuid() {
            return uuid;
        }

        public String getFullName() {
            return fullName;
        }

        /**
         * Path relative to the stored file base URL, which the screen puts in front of it before
         * loading.
         */
        public String getImage() {
            return image;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getDescription() {
            return description;
        }

        public String getResume() {
            return resume;
        }

        public String getTelegram() {
            return telegram;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getInstagram() {
            return instagram;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getSite() {
            return site;
        }
    }
}
