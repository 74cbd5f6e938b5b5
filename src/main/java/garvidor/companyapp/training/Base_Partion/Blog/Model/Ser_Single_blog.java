/*
 * Gson model of one blog post reply: a Data object with id, title, description, image path and
 * favourite flag. Act_BlogSingle reads every field. After the server confirms a toggle, it flips
 * favorite locally through setFavorite.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;

public class Ser_Single_blog {

    /**
     * Act_BlogSingle reads fields straight from this object, so it must be present in a successful
     * reply.
     */
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Sent with the favourite request, together with the post uuid.
         */
        @Expose
        private int id;
        @Expose
        private String title;
        @Expose
        private String description;
        /**
         * A path that Act_BlogSingle appends to the base file URL before loading it.
         */
        @Expose
        private String image;
        /**
         * False when absent. Act_BlogSingle sends 1 to add when it is false and 0 to remove when
         * it is true.
         */
        @Expose
        private boolean favorite;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

    }

}
