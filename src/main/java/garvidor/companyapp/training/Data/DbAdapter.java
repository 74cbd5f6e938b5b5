package garvidor.companyapp.training.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;

/**
 * The app's local SQLite database: downloaded files, basket, channel cache, favourite file moments,
 * study reminders and study progress. Every call sits between open() and close().
 */
public class DbAdapter {

    private static final String DB_NAME = "training.db";
    private static final int DB_VERSION = 1;

    /** Download queue / offline files. type 0 image, 1 video, 2 voice, 3 pdf; status 2 = downloaded. */
    private static final String TBL_FILE = "TBL_FILE";
    private static final String TBL_BASCKET = "TBL_BASCKETLIST";
    private static final String TBL_CHANNEL = "TBL_CHANNEL";
    private static final String TBL_FAVFILE = "TBL_FAVFILE";
    private static final String TBL_PUSH_LIST = "PUSH_LIST";
    private static final String TBL_VIEWFILE = "TBL_VIEWFILE";

    private static final int STATUS_DOWNLOADED = 2;
    private static final int TYPE_VOICE = 2;

    private final DbHelper helper;
    private SQLiteDatabase db;

    public DbAdapter(Context context) {
        helper = new DbHelper(context.getApplicationContext());
    }

    public DbAdapter open() {
        db = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }

    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TBL_FILE + " ("
                    + "id TEXT NOT NULL, id_user TEXT NOT NULL, name TEXT, token TEXT, img TEXT, size TEXT, time TEXT, "
                    + "type INTEGER, sort INTEGER, status INTEGER, key_number INTEGER, is_free INTEGER, watermarkable INTEGER, "
                    + "id_course TEXT, name_course TEXT, img_course TEXT, id_train TEXT, name_train TEXT, img_train TEXT, "
                    + "PRIMARY KEY (id, id_user))");
            db.execSQL("CREATE TABLE " + TBL_BASCKET + " ("
                    + "item_uuid TEXT PRIMARY KEY, uuid TEXT, title TEXT, description TEXT, image_path TEXT, "
                    + "price TEXT, attributes TEXT, count INTEGER, status INTEGER)");
            db.execSQL("CREATE TABLE " + TBL_CHANNEL + " ("
                    + "uuid TEXT PRIMARY KEY, title TEXT, description TEXT, image TEXT, member_count INTEGER, "
                    + "last_update_message TEXT)");
            db.execSQL("CREATE TABLE " + TBL_FAVFILE + " ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, id_user TEXT, title TEXT, content TEXT, file_img TEXT, "
                    + "id_file TEXT, time TEXT, final_time TEXT, token TEXT, name_file TEXT, type INTEGER, "
                    + "name_course TEXT, id_course TEXT, course_img TEXT, name_train TEXT, id_train TEXT, train_img TEXT, "
                    + "date TEXT, status INTEGER)");
            db.execSQL("CREATE TABLE " + TBL_PUSH_LIST + " ("
                    + "id_reminder INTEGER PRIMARY KEY AUTOINCREMENT, id_user TEXT, id_train TEXT, name_train TEXT, "
                    + "title TEXT, content TEXT, time TEXT, repeat TEXT, day INTEGER, sound INTEGER, status INTEGER, "
                    + "day_push INTEGER)");
            db.execSQL("CREATE TABLE " + TBL_VIEWFILE + " ("
                    + "id_file TEXT NOT NULL, id_user TEXT NOT NULL, count_view INTEGER, count_complete TEXT, "
                    + "percent_watch TEXT, array_watch_time TEXT, is_send TEXT, source TEXT, time TEXT, type_file TEXT, "
                    + "start_date TEXT, end_date TEXT, PRIMARY KEY (id_file, id_user))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    // region cursor helpers

    private static String str(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private static int num(Cursor c, String column) {
        return c.getInt(c.getColumnIndexOrThrow(column));
    }

    private interface RowMapper<T> {
        T map(Cursor c);
    }

    private <T> List<T> query(RowMapper<T> mapper, String sql, String... args) {
        List<T> list = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                list.add(mapper.map(c));
            }
        }
        return list;
    }

    private static Obj_File toFile(Cursor c) {
        Obj_File f = new Obj_File();
        f.setId(str(c, "id"));
        f.setId_user(str(c, "id_user"));
        f.setName(str(c, "name"));
        f.setToken(str(c, "token"));
        f.setImg(str(c, "img"));
        f.setSize(str(c, "size"));
        f.setTime(str(c, "time"));
        f.setType(num(c, "type"));
        f.setSort(num(c, "sort"));
        f.setStatus(num(c, "status"));
        f.setKeyNumber(num(c, "key_number"));
        f.setIs_free(num(c, "is_free"));
        f.setWatermarkable(num(c, "watermarkable"));
        f.setId_course(str(c, "id_course"));
        f.setName_course(str(c, "name_course"));
        f.setCourse_img(str(c, "img_course"));
        f.setId_train(str(c, "id_train"));
        f.setName_train(str(c, "name_train"));
        f.setImg_train(str(c, "img_train"));
        return f;
    }

    private List<Obj_File> fileList(String sql, String... args) {
        return query(DbAdapter::toFile, sql, args);
    }

    private Obj_File fileOne(String sql, String... args) {
        List<Obj_File> list = fileList(sql, args);
        return list.isEmpty() ? null : list.get(0);
    }

    private static Obj_FavFile toFavFile(Cursor c) {
        Obj_FavFile f = new Obj_FavFile();
        f.setId_user(str(c, "id_user"));
        f.setTitle(str(c, "title"));
        f.setContent(str(c, "content"));
        f.setFile_img(str(c, "file_img"));
        f.setId_file(str(c, "id_file"));
        f.setTime(str(c, "time"));
        f.setFinal_time(str(c, "final_time"));
        f.setToken(str(c, "token"));
        f.setName_file(str(c, "name_file"));
        f.setType(num(c, "type"));
        f.setName_course(str(c, "name_course"));
        f.setId_course(str(c, "id_course"));
        f.setCourse_img(str(c, "course_img"));
        f.setName_train(str(c, "name_train"));
        f.setId_train(str(c, "id_train"));
        f.setTrain_img(str(c, "train_img"));
        f.setDate(str(c, "date"));
        f.setStatus(num(c, "status"));
        return f;
    }

    private List<Obj_FavFile> favList(String sql, String... args) {
        return query(DbAdapter::toFavFile, sql, args);
    }

    private static Obj_reminder toReminder(Cursor c) {
        Obj_reminder r = new Obj_reminder();
        r.setId_reminder(num(c, "id_reminder"));
        r.setId_user(str(c, "id_user"));
        r.setId_train(str(c, "id_train"));
        r.setName_train(str(c, "name_train"));
        r.setTitle(str(c, "title"));
        r.setContent(str(c, "content"));
        r.setTime(str(c, "time"));
        r.setRepeat(str(c, "repeat"));
        r.setDay(num(c, "day"));
        r.setSound(num(c, "sound"));
        r.setStatus(num(c, "status"));
        r.setDay_push(num(c, "day_push"));
        return r;
    }

    private List<Obj_reminder> reminderList(String sql, String... args) {
        return query(DbAdapter::toReminder, sql, args);
    }

    private static ContentValues reminderValues(Obj_reminder r) {
        ContentValues v = new ContentValues();
        v.put("id_user", r.getId_user());
        v.put("id_train", r.getId_train());
        v.put("name_train", r.getName_train());
        v.put("title", r.getTitle());
        v.put("content", r.getContent());
        v.put("time", r.getTime());
        v.put("repeat", r.getRepeat());
        v.put("day", r.getDay());
        v.put("sound", r.getSound());
        v.put("status", r.getStatus());
        v.put("day_push", r.getDay_push());
        return v;
    }

    private static Obj_ViewFile toViewFile(Cursor c) {
        Obj_ViewFile f = new Obj_ViewFile();
        f.setId_file(str(c, "id_file"));
        f.setId_user(str(c, "id_user"));
        f.setCount_view(num(c, "count_view"));
        f.setCount_complete(str(c, "count_complete"));
        f.setPercent_watch(str(c, "percent_watch"));
        f.setArrayWatchTime(str(c, "array_watch_time"));
        f.setIsSend(str(c, "is_send"));
        f.setSource(str(c, "source"));
        f.setTime(str(c, "time"));
        f.setType_file(str(c, "type_file"));
        f.setStart_date(str(c, "start_date"));
        f.setEnd_date(str(c, "end_date"));
        return f;
    }

    /** Groups of downloaded files (uuid, title, image_path) by the columns id_/name_/img_ + group. */
    private List<Obj_Data> downloadedGroups(String group, String where, String... args) {
        return query(c -> {
            Obj_Data d = new Obj_Data();
            d.setUuid(str(c, "id_" + group));
            d.setTitle(str(c, "name_" + group));
            d.setImagePath(str(c, "img_" + group));
            return d;
        }, "SELECT id_" + group + ", name_" + group + ", img_" + group + " FROM " + TBL_FILE
                + " WHERE " + where + " AND status = ? GROUP BY id_" + group + " ORDER BY MIN(rowid)", args);
    }

    private void updateReminder(ContentValues v, Integer idReminder) {
        db.update(TBL_PUSH_LIST, v, "id_reminder = ?", new String[]{String.valueOf(idReminder)});
    }

    private void updateViewFile(ContentValues v, String userUuid, String fileId) {
        db.update(TBL_VIEWFILE, v, "id_user = ? AND id_file = ?", new String[]{userUuid, fileId});
    }

    // endregion

    // region files (download queue / offline)

    /** Every file of the user's download queue, finished or not. */
    public List<Obj_File> SELECT_LIST_DOWNLOAD(String userUuid) {
        return fileList("SELECT * FROM " + TBL_FILE + " WHERE id_user = ? ORDER BY rowid", userUuid);
    }

    /** The file row with this id, or null. */
    public Obj_File SELECT_ITEM_DOWNLOAD(String id) {
        return fileOne("SELECT * FROM " + TBL_FILE + " WHERE id = ? LIMIT 1", id);
    }

    /** Queues a file (status 0), replacing its earlier row. */
    public void INSERT_DOWNLOAD(Obj_File f) {
        ContentValues v = new ContentValues();
        v.put("id", f.getId());
        v.put("id_user", f.getId_user());
        v.put("name", f.getName());
        v.put("token", f.getToken());
        v.put("img", f.getImg());
        v.put("size", f.getSize());
        v.put("time", f.getTime());
        v.put("type", f.getType());
        v.put("sort", f.getSort());
        v.put("status", 0);
        v.put("key_number", f.getKeyNumber());
        v.put("is_free", f.getIs_free());
        v.put("watermarkable", f.getWatermarkable());
        v.put("id_course", f.getId_course());
        v.put("name_course", f.getName_course());
        v.put("img_course", f.getCourse_img());
        v.put("id_train", f.getId_train());
        v.put("name_train", f.getName_train());
        v.put("img_train", f.getImg_train());
        db.insertWithOnConflict(TBL_FILE, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void UPDATE_STATUS_DOWNLOAD(String id, int status) {
        ContentValues v = new ContentValues();
        v.put("status", status);
        db.update(TBL_FILE, v, "id = ?", new String[]{id});
    }

    public void DELETE_BYID_DOWNLOAD(String id) {
        db.delete(TBL_FILE, "id = ?", new String[]{id});
    }

    public void DELETE_BYID_File(String id) {
        db.delete(TBL_FILE, "id = ?", new String[]{id});
    }

    /** Downloaded files of a course. */
    public List<Obj_File> SELECT_LISTFile(String courseUuid, String userUuid) {
        return fileList("SELECT * FROM " + TBL_FILE + " WHERE id_course = ? AND id_user = ? AND status = ? ORDER BY sort",
                courseUuid, userUuid, String.valueOf(STATUS_DOWNLOADED));
    }

    /** Downloaded files of a course with one file type. */
    public List<Obj_File> SELECT_LISTFile_Type(String courseUuid, int fileType, String userUuid) {
        return fileList("SELECT * FROM " + TBL_FILE + " WHERE id_course = ? AND type = ? AND id_user = ? AND status = ? ORDER BY sort",
                courseUuid, String.valueOf(fileType), userUuid, String.valueOf(STATUS_DOWNLOADED));
    }

    /** Trainings that have downloaded files (uuid, title, image_path). */
    public List<Obj_Data> SELECT_LISTTrain(String userUuid) {
        return downloadedGroups("train", "id_user = ?", userUuid, String.valueOf(STATUS_DOWNLOADED));
    }

    /** Courses of a training that have downloaded files (uuid, title, image_path). */
    public List<Obj_Data> SELECT_LISTCourse(String trainUuid, String userUuid) {
        return downloadedGroups("course", "id_train = ? AND id_user = ?", trainUuid, userUuid, String.valueOf(STATUS_DOWNLOADED));
    }

    /** Player: the first downloaded voice of a course (start, and wrap after the last one). */
    public Obj_File Select_Item_Play_File(String courseUuid) {
        return fileOne("SELECT * FROM " + TBL_FILE + " WHERE id_course = ? AND type = ? AND status = ? ORDER BY sort ASC LIMIT 1",
                courseUuid, String.valueOf(TYPE_VOICE), String.valueOf(STATUS_DOWNLOADED));
    }

    /** Player: the end of the ascending list, i.e. the last downloaded voice of a course (wrap before the first one). */
    public Obj_File Select_Item_Play_File_ASC(String idCourse) {
        return fileOne("SELECT * FROM " + TBL_FILE + " WHERE id_course = ? AND type = ? AND status = ? ORDER BY sort DESC LIMIT 1",
                idCourse, String.valueOf(TYPE_VOICE), String.valueOf(STATUS_DOWNLOADED));
    }

    /** Player: id of the downloaded voice after this one in the course, or null. */
    public String Player_NextFile(String id, int sort, String idCourse) {
        Obj_File f = fileOne("SELECT * FROM " + TBL_FILE + " WHERE id_course = ? AND type = ? AND status = ? AND id <> ? AND sort > ? ORDER BY sort ASC LIMIT 1",
                idCourse, String.valueOf(TYPE_VOICE), String.valueOf(STATUS_DOWNLOADED), id, String.valueOf(sort));
        return f == null ? null : f.getId();
    }

    /** Player: id of the downloaded voice before this one in the course, or null. */
    public String Player_BeforeFile(String id, int sort, String idCourse) {
        Obj_File f = fileOne("SELECT * FROM " + TBL_FILE + " WHERE id_course = ? AND type = ? AND status = ? AND id <> ? AND sort < ? ORDER BY sort DESC LIMIT 1",
                idCourse, String.valueOf(TYPE_VOICE), String.valueOf(STATUS_DOWNLOADED), id, String.valueOf(sort));
        return f == null ? null : f.getId();
    }

    // endregion

    // region basket

    /** Adds a basket row; the same item (same uuid + attributes) already there gets its count raised. */
    public void INSERT_BascketList(Obj_BascketList_Offline item) {
        try (Cursor c = db.rawQuery("SELECT count FROM " + TBL_BASCKET + " WHERE item_uuid = ?", new String[]{item.getItem_uuid()})) {
            if (c.moveToFirst()) {
                UPDATE_BascketList(item.getItem_uuid(), c.getInt(0) + item.getCount());
                return;
            }
        }
        ContentValues v = new ContentValues();
        v.put("item_uuid", item.getItem_uuid());
        v.put("uuid", item.getUuid());
        v.put("title", item.getTitle());
        v.put("description", item.getDescription());
        v.put("image_path", item.getImage_path());
        v.put("price", item.getPrice());
        v.put("attributes", item.getAttributes());
        v.put("count", item.getCount());
        v.put("status", item.getStatus());
        db.insert(TBL_BASCKET, null, v);
    }

    public List<Obj_BascketList_Offline> SELECT_ITEM_BASCKETLIST() {
        return query(c -> {
            Obj_BascketList_Offline b = new Obj_BascketList_Offline();
            b.setItem_uuid(str(c, "item_uuid"));
            b.setUuid(str(c, "uuid"));
            b.setTitle(str(c, "title"));
            b.setDescription(str(c, "description"));
            b.setImage_path(str(c, "image_path"));
            b.setPrice(str(c, "price"));
            b.setAttributes(str(c, "attributes"));
            b.setCount(num(c, "count"));
            b.setStatus(num(c, "status"));
            return b;
        }, "SELECT * FROM " + TBL_BASCKET + " ORDER BY rowid");
    }

    public void UPDATE_BascketList(String itemUuid, int count) {
        ContentValues v = new ContentValues();
        v.put("count", count);
        db.update(TBL_BASCKET, v, "item_uuid = ?", new String[]{itemUuid});
    }

    /** Removes the rows of a product (by product uuid) or of one item (by item uuid). */
    public void DELETE_BYPRODUCT_UUID_BASCKETLIST(String uuid) {
        db.delete(TBL_BASCKET, "uuid = ? OR item_uuid = ?", new String[]{uuid, uuid});
    }

    // endregion

    // region channels

    public List<Ser_Single_Channel> SELECT_List_CHANNEL() {
        return query(c -> {
            Ser_Single_Channel ch = new Ser_Single_Channel();
            ch.setUuid(str(c, "uuid"));
            ch.setTitle(str(c, "title"));
            ch.setDescription(str(c, "description"));
            ch.setImage(str(c, "image"));
            ch.setMember_count(num(c, "member_count"));
            ch.setLast_update_message(str(c, "last_update_message"));
            return ch;
        }, "SELECT * FROM " + TBL_CHANNEL + " ORDER BY rowid");
    }

    // endregion

    // region favourite file moments

    public void INSERT_FavFile(Obj_FavFile f) {
        ContentValues v = new ContentValues();
        v.put("id_user", f.getId_user());
        v.put("title", f.getTitle());
        v.put("content", f.getContent());
        v.put("file_img", f.getFile_img());
        v.put("id_file", f.getId_file());
        v.put("time", f.getTime());
        v.put("final_time", f.getFinal_time());
        v.put("token", f.getToken());
        v.put("name_file", f.getName_file());
        v.put("type", f.getType());
        v.put("name_course", f.getName_course());
        v.put("id_course", f.getId_course());
        v.put("course_img", f.getCourse_img());
        v.put("name_train", f.getName_train());
        v.put("id_train", f.getId_train());
        v.put("train_img", f.getTrain_img());
        v.put("date", f.getDate());
        v.put("status", f.getStatus());
        db.insert(TBL_FAVFILE, null, v);
    }

    public void DELETE_BYIDFILE_FavFile(String idFile, String time) {
        db.delete(TBL_FAVFILE, "id_file = ? AND time = ?", new String[]{idFile, time});
    }

    /** One row per training that has favourite moments. */
    public List<Obj_FavFile> SELECT_FavFile_Train(String userUuid) {
        return favList("SELECT * FROM " + TBL_FAVFILE + " WHERE id_user = ? GROUP BY id_train ORDER BY MIN(_id)", userUuid);
    }

    /** One row per course of a training that has favourite moments. */
    public List<Obj_FavFile> SELECT_FavFile_Course(String userUuid, String idTrain) {
        return favList("SELECT * FROM " + TBL_FAVFILE + " WHERE id_user = ? AND id_train = ? GROUP BY id_course ORDER BY MIN(_id)",
                userUuid, idTrain);
    }

    /** The favourite moments of a course. */
    public List<Obj_FavFile> SELECT_FavFile_File(String userUuid, String idCourse) {
        return favList("SELECT * FROM " + TBL_FAVFILE + " WHERE id_user = ? AND id_course = ? ORDER BY _id",
                userUuid, idCourse);
    }

    /** The downloaded file behind a favourite moment, or null. */
    public Obj_File SELECT_FavFile(String userUuid, String fileId) {
        return fileOne("SELECT f.* FROM " + TBL_FILE + " f JOIN " + TBL_FAVFILE + " v ON v.id_file = f.id AND v.id_user = f.id_user"
                + " WHERE f.id_user = ? AND f.id = ? LIMIT 1", userUuid, fileId);
    }

    // endregion

    // region reminders (PUSH_LIST)

    public void INSERT_Reminder(Obj_reminder r) {
        db.insert(TBL_PUSH_LIST, null, reminderValues(r));
    }

    public void UPDATE_Reminder(Obj_reminder r, Integer id) {
        updateReminder(reminderValues(r), id);
    }

    public void DELETE_BYID_Reminder(int id) {
        db.delete(TBL_PUSH_LIST, "id_reminder = ?", new String[]{String.valueOf(id)});
    }

    public List<Obj_reminder> SELECT_Reminder_By_TrainUuid(String trainUuid) {
        return reminderList("SELECT * FROM " + TBL_PUSH_LIST + " WHERE id_train = ? ORDER BY id_reminder", trainUuid);
    }

    public List<Obj_reminder> SELECT_Reminder_By_UserUuid(String userUuid) {
        return reminderList("SELECT * FROM " + TBL_PUSH_LIST + " WHERE id_user = ? ORDER BY id_reminder", userUuid);
    }

    public void UPDATE_dayupdate_PUSH_LIST(int dayPush, int status, int idReminder) {
        ContentValues v = new ContentValues();
        v.put("day_push", dayPush);
        v.put("status", status);
        updateReminder(v, idReminder);
    }

    public void UPDATE_status_PUSH_LIST(int status, int idReminder) {
        ContentValues v = new ContentValues();
        v.put("status", status);
        updateReminder(v, idReminder);
    }

    // endregion

    // region study progress

    public void INSERT_ViewFile(Obj_ViewFile f) {
        ContentValues v = new ContentValues();
        v.put("id_file", f.getId_file());
        v.put("id_user", f.getId_user());
        v.put("count_view", f.getCount_view());
        v.put("count_complete", f.getCount_complete());
        v.put("percent_watch", f.getPercent_watch());
        v.put("array_watch_time", f.getArrayWatchTime());
        v.put("is_send", f.getIsSend());
        v.put("source", f.getSource());
        v.put("time", f.getTime());
        v.put("type_file", f.getType_file());
        v.put("start_date", f.getStart_date());
        v.put("end_date", f.getEnd_date());
        db.insertWithOnConflict(TBL_VIEWFILE, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The progress row of a file; an empty object (getId_file() == null) when there is none. */
    public Obj_ViewFile SELECT_ViewFile(String userUuid, String fileId) {
        try (Cursor c = db.rawQuery("SELECT * FROM " + TBL_VIEWFILE + " WHERE id_user = ? AND id_file = ?",
                new String[]{userUuid, fileId})) {
            return c.moveToFirst() ? toViewFile(c) : new Obj_ViewFile();
        }
    }

    public List<Obj_ViewFile> SELECT_ViewFile_BySend(String isSend) {
        return query(DbAdapter::toViewFile, "SELECT * FROM " + TBL_VIEWFILE + " WHERE is_send = ?", isSend);
    }

    public void UPDATE_Count_ViewFile(String userUuid, String fileId, String countView, String isSend, String percentWatch) {
        ContentValues v = new ContentValues();
        v.put("count_view", countView);
        v.put("is_send", isSend);
        v.put("percent_watch", percentWatch);
        updateViewFile(v, userUuid, fileId);
    }

    public void UPDATE_ViewFile_final(String userUuid, String fileId, String percentWatch, String arrayWatchTime,
                                      String countComplete, String isSend, int time, String source) {
        ContentValues v = new ContentValues();
        v.put("percent_watch", percentWatch);
        v.put("array_watch_time", arrayWatchTime);
        v.put("count_complete", countComplete);
        v.put("is_send", isSend);
        v.put("time", String.valueOf(time));
        v.put("source", source);
        updateViewFile(v, userUuid, fileId);
    }

    // endregion
}
