package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.StandInServer.list;
import static server.StandInServer.obj;

/**
 * Stand-in server's seed data (part of the server stand-in, not the real service): the items several
 * areas share, with stable uuids, and their JSON in the shapes of the app's models. Every image
 * and file is a name under Store.fileUrl(): an item's image is "<uuid>.jpg", a file's path
 * "<uuid>.<mp4|mp3|pdf|jpg>" (see {@link #fileNames()}).
 */
final class Catalog {

    /** File kinds as the app numbers them (Obj_File.type). */
    static final int IMAGE = 0, VIDEO = 1, VOICE = 2, PDF = 3;

    static class Item {
        final String uuid, title;

        Item(String uuid, String title) {
            this.uuid = uuid;
            this.title = title;
        }

        String image() {
            return uuid + ".jpg";
        }
    }

    static final class Category extends Item {
        final boolean shop;

        Category(String uuid, String title, boolean shop) {
            super(uuid, title);
            this.shop = shop;
        }

        Map<String, Object> json() {
            return obj("uuid", uuid, "title", title, "image", image(), "status", 1, "children", list());
        }
    }

    static final class Teacher extends Item {
        final String description;

        Teacher(String uuid, String title, String description) {
            super(uuid, title);
            this.description = description;
        }

        Map<String, Object> json() {
            int count = 0;
            for (Training t : TRAININGS) if (t.teacher == this) count++;
            return obj("uuid", uuid, "full_name", title, "description", description, "image", image(), "product_count", count);
        }
    }

    /** A file of a course; free files are open without buying the course. */
    static final class File extends Item {
        final int type;
        final boolean free;
        final Course course;

        File(String uuid, String title, int type, boolean free, Course course) {
            super(uuid, title);
            this.type = type;
            this.free = free;
            this.course = course;
        }

        String path() {
            return uuid + (type == VIDEO ? ".mp4" : type == VOICE ? ".mp3" : type == PDF ? ".pdf" : ".jpg");
        }

        /** Obj_Data.Obj_File. */
        Map<String, Object> fileJson() {
            return obj("path", path(), "type", type, "size", "1024", "time", type == VIDEO || type == VOICE ? "00:10" : "",
                    "cover", course.image(), "key_number", 0, "online_path", path(), "hls_path", "",
                    "watermarkable", type == VIDEO ? 1 : 0, "downloadable", 1);
        }
    }

    static final class Course extends Item {
        final String description, price;
        final Training training;
        final List<File> files = new ArrayList<>();

        Course(String uuid, String title, String price, Training training) {
            super(uuid, title);
            this.description = "<p>" + title + " از دوره " + training.title + "</p>";
            this.price = price;
            this.training = training;
            String[] kinds = {"ویدیو", "صوت", "جزوه", "تصویر"};
            int[] types = {VIDEO, VOICE, PDF, IMAGE};
            for (int i = 0; i < types.length; i++) {
                // the first and the last file of a paid course are free samples
                files.add(new File(uuid.replace("course", "file") + "-" + (i + 1), kinds[i] + " " + title, types[i],
                        price.equals("0") || i == 0 || i == types.length - 1, this));
            }
        }
    }

    static final class Training extends Item {
        final String description, price, exPrice;
        final Category category;
        final Teacher teacher;
        final List<String> tags;
        final List<Course> courses = new ArrayList<>();

        Training(String uuid, String title, String price, String exPrice, Category category, Teacher teacher,
                 List<String> tags, String... courseTitlesAndPrices) {
            super(uuid, title);
            this.description = "<p>دوره " + title + " با تدریس " + teacher.title + "</p>";
            this.price = price;
            this.exPrice = exPrice;
            this.category = category;
            this.teacher = teacher;
            this.tags = tags;
            for (int i = 0; i + 1 < courseTitlesAndPrices.length; i += 2) {
                courses.add(new Course(uuid.replace("train", "course") + "-" + (i / 2 + 1), courseTitlesAndPrices[i],
                        courseTitlesAndPrices[i + 1], this));
            }
        }

        /** Obj_Data as the training lists read it. */
        Map<String, Object> json() {
            return obj("uuid", uuid, "title", title, "image", image(), "description", description, "price", price,
                    "ex_price", exPrice, "parent_title", teacher.title, "category_title", category.title,
                    "count_children", courses.size(), "tags", tagsJson(tags));
        }
    }

    static final class Product extends Item {
        final String description, price;
        final int discountPercent, count;
        final Category category;

        Product(String uuid, String title, String price, int discountPercent, int count, Category category) {
            super(uuid, title);
            this.description = "<p>" + title + "</p>";
            this.price = price;
            this.discountPercent = discountPercent;
            this.count = count;
            this.category = category;
        }

        String discountPrice() {
            return String.valueOf(Integer.parseInt(price) * (100 - discountPercent) / 100);
        }

        /** Obj_Data as the shop lists read it. */
        Map<String, Object> json() {
            return obj("uuid", uuid, "title", title, "image", image(), "description", description, "price", price,
                    "discount_percent", discountPercent, "discount_price", discountPrice(), "count", count,
                    "category_title", category.title);
        }
    }

    /**
     * A slider, banner, special offer or ad (Obj_Slider). actionType 1 opens the in-app link
     * target/actionUuid (LinkIntentProvider's types), 2 shows the item's file, 0 nothing.
     */
    static final class Slide extends Item {
        final int actionType, fileType;
        final String target, actionUuid, color;

        Slide(String uuid, String title, int actionType, String target, String actionUuid, int fileType, String color) {
            super(uuid, title);
            this.actionType = actionType;
            this.target = target;
            this.actionUuid = actionUuid;
            this.fileType = fileType;
            this.color = color;
        }

        Map<String, Object> json() {
            return obj("uuid", uuid, "title", title, "cover", image(), "sort", 0, "target", target, "action_uuid", actionUuid,
                    "action_type", actionType, "continuous", 0,
                    "file", obj("path", fileType == VIDEO ? uuid + ".mp4" : image(), "type", fileType, "time", "", "size", "1024"),
                    "color", obj("bg", color, "text", "#FFFFFF", "border", color));
        }
    }

    static final class Blog extends Item {
        final String summery, content;

        Blog(String uuid, String title, String summery) {
            super(uuid, title);
            this.summery = summery;
            this.content = "<p>" + summery + "</p>";
        }

        Map<String, Object> json() {
            return obj("uuid", uuid, "title", title, "summery", summery, "image", image());
        }
    }

    /** A story: a picture, or a video (typeFile 1) with its picture as icon. */
    static final class Story extends Item {
        final int typeFile;

        Story(String uuid, String title, int typeFile) {
            super(uuid, title);
            this.typeFile = typeFile;
        }

        Map<String, Object> json(long now) {
            return obj("uuid", uuid, "title", title, "icon_path", image(), "img_path", image(), "link_path", "", "status", 1,
                    "sort", 0, "ended_at", now + 86_400_000L, "is_watch", 0, "rate", 0, "type_file", typeFile,
                    "file", obj("path", typeFile == VIDEO ? uuid + ".mp4" : image(), "type", typeFile),
                    "created_at", "امروز", "action_type", 0, "id_clickable", 0, "training_related", 0, "time", "");
        }
    }

    static final class Channel extends Item {
        final String description;

        Channel(String uuid, String title, String description) {
            super(uuid, title);
            this.description = description;
        }

        Map<String, Object> json() {
            return obj("uuid", uuid, "title", title, "description", description, "image", image(), "count", 0, "time", "");
        }
    }

    static final List<Category> CATEGORIES = List.of(
            new Category("cat-1", "زبان های خارجی", false),
            new Category("cat-2", "برنامه نویسی", false),
            new Category("cat-3", "مالی و حسابداری", false),
            new Category("cat-4", "کتاب", true),
            new Category("cat-5", "لوازم التحریر", true));

    static final List<Teacher> TEACHERS = List.of(
            new Teacher("teacher-1", "سارا احمدی", "<p>مدرس زبان انگلیسی با ده سال سابقه</p>"),
            new Teacher("teacher-2", "علی رضایی", "<p>برنامه نویس ارشد اندروید</p>"),
            new Teacher("teacher-3", "مریم کریمی", "<p>حسابدار رسمی</p>"));

    static final List<Training> TRAININGS = List.of(
            new Training("train-1", "آموزش زبان انگلیسی", "250000", "300000", CATEGORIES.get(0), TEACHERS.get(0),
                    List.of("زبان", "انگلیسی"), "مقدمات", "0", "گرامر پیشرفته", "120000"),
            new Training("train-2", "برنامه نویسی اندروید", "400000", "", CATEGORIES.get(1), TEACHERS.get(1),
                    List.of("برنامه_نویسی", "اندروید"), "شروع با جاوا", "150000", "طراحی رابط کاربری", "180000"),
            new Training("train-3", "مبانی حسابداری", "0", "", CATEGORIES.get(2), TEACHERS.get(2),
                    List.of("حسابداری"), "اصول حسابداری", "0", "ترازنامه", "0"));

    static final List<Product> PRODUCTS = List.of(
            new Product("shop-1", "کتاب زبان انگلیسی", "85000", 10, 20, CATEGORIES.get(3)),
            new Product("shop-2", "کتاب آموزش جاوا", "120000", 0, 15, CATEGORIES.get(3)),
            new Product("shop-3", "دفتر یادداشت", "30000", 20, 50, CATEGORIES.get(4)),
            new Product("shop-4", "خودکار آبی", "8000", 0, 0, CATEGORIES.get(4)));

    static final List<Slide> SLIDERS = List.of(
            new Slide("slider-1", "دوره زبان انگلیسی", 1, "training", "train-1", IMAGE, "#1E88E5"),
            new Slide("slider-2", "معرفی آکادمی", 2, "", "", VIDEO, "#43A047"));
    static final List<Slide> BANNERS = List.of(
            new Slide("banner-1", "فروشگاه کتاب", 1, "shopproduct", "shop-1", IMAGE, "#FB8C00"),
            new Slide("banner-2", "دوره رایگان حسابداری", 1, "training", "train-3", IMAGE, "#8E24AA"));
    static final List<Slide> OFFERS = List.of(
            new Slide("offer-1", "۲۰٪ تخفیف دفتر", 1, "shopproduct", "shop-3", IMAGE, "#E53935"),
            new Slide("offer-2", "دوره اندروید", 1, "training", "train-2", IMAGE, "#3949AB"));
    static final List<Slide> ADS = List.of(
            new Slide("ad-1", "برنامه نویسی", 1, "category", "cat-2", IMAGE, "#00897B"),
            new Slide("ad-2", "وبلاگ", 1, "blog_list", "", IMAGE, "#6D4C41"),
            new Slide("ad-3", "جستجوی زبان", 1, "search", "زبان", IMAGE, "#546E7A"),
            new Slide("ad-4", "اشتراک دوره ها", 1, "train_shared", "", IMAGE, "#5E35B1"));

    static final List<String> HASHTAGS = List.of("زبان", "انگلیسی", "برنامه_نویسی", "اندروید", "حسابداری");

    static final List<Blog> BLOGS = List.of(
            new Blog("blog-1", "چطور زبان یاد بگیریم", "ده روش ساده برای یادگیری روزانه زبان"),
            new Blog("blog-2", "شروع برنامه نویسی", "از کجا برنامه نویسی را شروع کنیم"),
            new Blog("blog-3", "حسابداری شخصی", "مدیریت هزینه های ماهانه"));

    static final List<Story> STORIES = List.of(
            new Story("story-1", "دوره جدید", IMAGE),
            new Story("story-2", "پشت صحنه", VIDEO),
            new Story("story-3", "تخفیف ویژه", IMAGE));

    static final List<Channel> CHANNELS = List.of(
            new Channel("channel-1", "اخبار آکادمی", "تازه های دوره ها و تخفیف ها"),
            new Channel("channel-2", "نکته های زبان", "هر روز یک نکته"));

    private Catalog() {
    }

    /** The item with the uuid, or null. */
    static <T extends Item> T find(List<T> items, String uuid) {
        for (T item : items) if (item.uuid.equals(uuid)) return item;
        return null;
    }

    static List<Course> courses() {
        List<Course> all = new ArrayList<>();
        for (Training t : TRAININGS) all.addAll(t.courses);
        return all;
    }

    static List<File> files() {
        List<File> all = new ArrayList<>();
        for (Course c : courses()) all.addAll(c.files);
        return all;
    }

    /** Page (from 1) of a list, perPage items each. */
    static <T> List<T> page(List<T> items, int page, int perPage) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * perPage);
        return new ArrayList<>(items.subList(Math.min(from, items.size()), Math.min(from + perPage, items.size())));
    }

    /** Obj_Carets list. */
    static List<Object> tagsJson(List<String> names) {
        List<Object> tags = new ArrayList<>();
        for (String name : names) tags.add(obj("name", name));
        return tags;
    }

    /** Every file name the items above use, for the files the server makes. */
    static List<String> fileNames() {
        List<String> names = new ArrayList<>();
        List<Item> items = new ArrayList<>(CATEGORIES);
        items.addAll(TEACHERS);
        items.addAll(TRAININGS);
        items.addAll(courses());
        items.addAll(PRODUCTS);
        items.addAll(BLOGS);
        items.addAll(STORIES);
        items.addAll(CHANNELS);
        for (List<Slide> slides : List.of(SLIDERS, BANNERS, OFFERS, ADS)) items.addAll(slides);
        for (Item item : items) names.add(item.image());
        for (File file : files()) names.add(file.path());
        for (Slide slide : SLIDERS) if (slide.fileType == VIDEO) names.add(slide.uuid + ".mp4");
        for (Story story : STORIES) if (story.typeFile == VIDEO) names.add(story.uuid + ".mp4");
        return names;
    }
}
