/*
 * An immutable event: a TYPE_MODEL tag plus an Object payload that receivers must cast to what
 * they expect. Neither is checked, so both may be null.
 */
package garvidor.companyapp.training.BaseModel;

/**
 * Message posted on the EventBus between screens (mostly "close this screen" / "reload").
 */
public class EventModel {

    public enum TYPE_MODEL {
        finish_Act_AddComment,
        finish_Act_CommentProduct,
        finish_Act_Course_Single_New,
        finish_Act_Forum_Create,
        finish_Act_List_All_Shop,
        finish_Act_List_hashtag,
        finish_Act_OrderList,
        finish_Act_PlayFile,
        finish_Act_PlayFilePro,
        finish_Act_SelectType,
        finish_Act_ShopProductSingle,
        finish_Act_Training_Single,
        finish_Act_Training_Single_Percent,
        finish_Act_UploadMessage,
        finish_Dialog_SelectType,
        finish_WebinarSingleActivity,
        update_download,
        update_support_screen
    }

    /**
     * Final and set only in the constructor, so an event can't change after posting.
     */
    private final TYPE_MODEL type;
    private final Object data;

    public EventModel(TYPE_MODEL type, Object data) {
        this.type = type;
        this.data = data;
    }

    public TYPE_MODEL getType() {
        return type;
    }

    /**
     * Untyped; a wrong cast fails only at the receiver, with ClassCastException.
     */
    public Object getData() {
        return data;
    }
}
