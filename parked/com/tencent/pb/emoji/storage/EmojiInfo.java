/*
 * Models one emoji record keyed by md5. It maps the record to and from a database row through
 * Cursor and ContentValues, supplies the column definitions, and works out where its image file
 * lives under dirPath plus the groupId folder. getStaticBitmap looks first in the process-wide
 * BitmapCache keyed by md5, then asks the ImageLoader, then falls back to local files or packaged
 * drawables. It writes results back to the cache and to a thumb file. Display size is computed
 * from the image width and height callers set, so those must be set before setDisplayScale or
 * setDisplayScaleToScreen; equals and hashCode depend on md5 alone.
 */
package com.tencent.pb.emoji.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Random;

import unnamed.Base64Util;
import unnamed.BitmapCache;
import unnamed.BitmapDecoder;
import unnamed.BitmapUtil;
import unnamed.Dimens;
import unnamed.EmojiResources;
import unnamed.ImageCallback;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.PathUtil;

/**
 * EmoJi获取工具类, 一个EmoJi由md5区分,多个EmoJi按照条件分组
 */
public class EmojiInfo implements Serializable{

    private static final String TAG = "EmojiInfo";
    /**
     * One shared instance handed out by getTemp; each call overwrites its md5, so a reference held
     * across another getTemp call sees the new md5.
     */
    private static EmojiInfo sEmojiInfo;

    public static String DECODE_STATE_BEGIN = "0_0";
    public static int SOURCE_LOCAL = 0;
    public static int SOURCE_NETWORK = 1;
    /**
     * Captured once per instance and passed to BitmapDecoder as the density for every decode this
     * object performs.
     */
    private float mScaleDensity = WwUtil.getScaledDensity(); //scaledDensity
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * Values of zero or below mean unset, and getDisplayWidth/getDisplayHeight then fall back to
     * the raw image size.
     */
    public int mDisplayWidth = 0;
    public int mDisplayHeight = 0;
    public int mCollectionId = -1;
    private String mDocId;
    /**
     * Source types above 100 make isFromExternal return true.
     */
    private int mSourceType = SOURCE_LOCAL;
    /**
     * Base directory for this emoji's files; the path helpers append the groupId folder and then
     * the md5 file name.
     */
    private String dirPath;

    public static final String COL_MD5 = "md5";
    public static final String TABLE_NAME = "EmojiInfo";
    public static final int STATE_DOWNLOAD_YES = 1;
    public static final int STATE_DOWNLOAD_NOT = 0;
    /**
     * Read from the dimension resource once at class load; getCoverByGifFile uses it as both
     * decode bounds.
     */
    public static final int EMOJI_MAX_SIZE_PX = WwUtil.getDimensionPixelSize(Dimens.emojiMaxSize);

    public static final String COL_CATALOG = "catalog";
    public static final String COL_TYPE = "type";
    public static final String COL_SIZE = "size";
    public static final String COL_NAME = "name";
    public static final String COL_GROUPID = "groupId";
    public static final String COL_FRAMESINFO = "framesInfo";
    public static final String COL_COVERURL = "coverurl";
    public static final String COL_EMOTIONURL = "emotionurl";
    public static final String COL_STATE = "state";
    public static final String COL_FILEID = "fileid";
    public static final String COL_AESKEY = "aeskey";
    /**
     * Flags deciding which columns convertTo writes. All start true and nothing in this class sets
     * one to false, so convertTo writes every column.
     */
    private boolean __hadSetmd5 = true;
    private boolean __hadSetcatalog = true;
    private boolean __hadSettype = true;
    private boolean __hadSetsize = true;
    private boolean __hadSetname = true;
    private boolean __hadSetgroupId = true;
    private boolean __hadSetframesInfo = true;
    private boolean __hadSetcoverurl = true;
    private boolean __hadSetemourl = true;
    private boolean __hadSetstate = true;
    private boolean __hadSetfileid = true;
    private boolean __hadSetaeskey = true;
    public String field_md5;
    public int field_catalog; // 大类
    public int field_type;  // 1 png, 2 gif, 3 jpg, 4 text
    public int field_size;
    public String field_name;
    public String field_groupId;
    public String field_framesInfo;
    public String field_coverurl; //cover图的url
    public String field_emourl; //表情的url
    public int field_state;
    public String field_fileid = "";
    public String field_aeskey = "";
    public String mDesc;
    private String mFromUrl;
    private String mFromDes;
    public int file_state;
    public static final String FILE_SEPARATOR = File.separator;


    /**
     * isGif accepts both TYPE_GIF and TYPE_APPEMOJI_GIF, and the path helpers pick the file name
     * on that result.
     */
    public static int TYPE_PNG = 1;
    public static int TYPE_GIF = 2;
    public static int TYPE_JPG = 3;
    public static int TYPE_TEXT = 4;
    public static int TYPE_ADD_ICON = 5;
    public static int TYPE_APPEMOJI_GIF = 10;
    public static int TYPE_APPEMOJI_JPG = 11;
    public static int TYPE_GAME = 12;

    /**
     * Kept only in memory; convertTo and getSql have no column for it.
     */
    private boolean mIsFromSearch = false;

    /**
     * reset gives the string fields empty defaults, but dirPath stays null with this constructor
     * until setDirPath is called.
     */
    public EmojiInfo() {
        this.reset();
    }

    /**
     * Matches each column by the hash of its name against the precomputed constants, so unknown
     * columns are ignored. Columns absent from the cursor leave the current field values as they
     * were.
     */
    public void convertFrom(Cursor cursor) {
        String[] columnNames = cursor.getColumnNames();
        if (columnNames == null) {
            return;
        }
        for (int i = 0, columnsLength = columnNames.length; i < columnsLength; i++) {

            String colName = columnNames[i];
            int columnHash = colName.hashCode();
            if (md5_HASHCODE == columnHash) {
                field_md5 = cursor.getString(i);
                __hadSetmd5 = true;
            } else if (catalog_HASHCODE == columnHash) {
                field_catalog = cursor.getInt(i);
            } else if (type_HASHCODE == columnHash) {
                field_type = cursor.getInt(i);
            } else if (size_HASHCODE == columnHash) {
                field_size = cursor.getInt(i);
            } else if (name_HASHCODE == columnHash) {
                field_name = cursor.getString(i);
            } else if (groupId_HASHCODE == columnHash) {
                field_groupId = cursor.getString(i);
            } else if (framesInfo_HASHCODE == columnHash) {
                field_framesInfo = cursor.getString(i);
            } else if (coverUrl_HASHCODE == columnHash) {
                field_coverurl = cursor.getString(i);
            } else if (emoUrl_HASHCODE == columnHash) {
                field_emourl = cursor.getString(i);
            } else if (state_HASHCODE == columnHash) {
                field_state = cursor.getInt(i);
            } else if (fileid_HASHCODE == columnHash) {
                field_fileid = cursor.getString(i);
            } else if (aeskey_HASHCODE == columnHash) {
                field_aeskey = cursor.getString(i);
            }
        }
    }


    /**
     * Null groupId, framesInfo, coverurl, emourl, fileid and aeskey are replaced by "" on the
     * object itself before being put, so calling this also normalizes the instance. md5 and name
     * are put as they are and may be null.
     */
    public ContentValues convertTo() {
        ContentValues cvs = new ContentValues();
        if (__hadSetmd5) {
            cvs.put("md5", this.field_md5);
        }
        if (__hadSetcatalog) {
            cvs.put("catalog", this.field_catalog);
        }
        if (__hadSettype) {
            cvs.put("type", this.field_type);
        }
        if (__hadSetsize) {
            cvs.put("size", this.field_size);
        }
        if (__hadSetname) {
            cvs.put("name", this.field_name);
        }
        if (this.field_groupId == null) {
            this.field_groupId = "";
        }
        if (__hadSetgroupId) {
            cvs.put("groupId", this.field_groupId);
        }
        if (this.field_framesInfo == null) {
            this.field_framesInfo = "";
        }
        if (__hadSetframesInfo) {
            cvs.put("framesInfo", this.field_framesInfo);
        }
        if (this.field_coverurl == null) {
            this.field_coverurl = "";
        }
        if (__hadSetcoverurl) {
            cvs.put("coverurl", this.field_coverurl);
        }
        if (this.field_emourl == null) {
            this.field_emourl = "";
        }
        if (__hadSetemourl) {
            cvs.put("emotionurl", this.field_emourl);
        }
        if (__hadSetstate) {
            cvs.put("state", this.field_state);
        }
        if (this.field_fileid == null) {
            this.field_fileid = "";
        }
        if (__hadSetfileid) {
            cvs.put("fileid", this.field_fileid);
        }
        if (this.field_aeskey == null) {
            this.field_aeskey = "";
        }
        if (__hadSetaeskey) {
            cvs.put("aeskey", this.field_aeskey);
        }
        return cvs;
    }

    /**
     * Catalogs 1 and 2 are the two packaged games; genName, genGroupId and getGameBitmapCover
     * branch on the same two values.
     */
    public boolean isGame() {
        return getGroup() == 1 || getGroup() == 2;
    }

    /**
     * Leaves catalog, size, state, name and groupId untouched. name stays null on a new instance,
     * and getName relies on that to generate a game name lazily.
     */
    public void reset() {
        this.field_md5 = "";
        this.field_type = TYPE_PNG;
        this.field_framesInfo = "";
        this.field_coverurl = "";
        this.field_emourl = "";
        field_fileid = "";
        field_aeskey = "";
    }

    /**
     * Catalog 1 picks one of six dice names and catalog 2 one of three; other catalogs keep the
     * current name. getEmojiFile later drops the extension and resolves the rest as a drawable
     * resource.
     */
    public void genName() {

        if (isGame()) {

            String[] names = null;
            if (getGroup() == 1) {

                names = new String[]{
                        "dice_1.png",
                        "dice_2.png",
                        "dice_3.png",
                        "dice_4.png",
                        "dice_5.png",
                        "dice_6.png", };
            } else if (getGroup() == 2) {
                names = new String[]{
                        "jsb_b.png",
                        "jsb_j.png",
                        "jsb_s.png"};
            }

            // isGame guarantees names is one of the two arrays here, so getRandomResId never takes
            // its empty-input branch from this call.
            setName(getRandomResId(names));
        }

        return;
    }


    public EmojiInfo(String dirPath) {
        this.dirPath = dirPath;
        reset();
    }

    /**
     * Type 103 stores files under the camera save path; every other value uses the default path.
     */
    public EmojiInfo(int emotionType) {

        if (emotionType == 103) {
            this.dirPath = CameraController.getSavePath();
        } else {
            this.dirPath = PathUtil.getDefaultPath();
        }
        this.reset();
    }

    /**
     * Creates the shared instance lazily and only replaces its md5; every other field keeps
     * whatever an earlier caller left on it.
     */
    public static EmojiInfo getTemp(String md5) {
        if (sEmojiInfo == null) {
            sEmojiInfo = new EmojiInfo();
        }
        sEmojiInfo.setMd5(md5);
        return sEmojiInfo;
    }

    public static void cacheBitmap(EmojiInfo emoji, Bitmap bitmap) {
        emoji.putCache(bitmap);
    }

    public boolean isFromSearch() {
        return this.mIsFromSearch;
    }

    public void setFromSearch(boolean fromSearch) {
        this.mIsFromSearch = fromSearch;
    }

    /**
     * Example: with mDisplayWidth 0 and mWidth 120, this returns 120.
     */
    public int getDisplayWidth() {
        return this.mDisplayWidth <= 0 ? this.mWidth : this.mDisplayWidth;
    }

    public int getDisplayHeight() {
        return this.mDisplayHeight <= 0 ? this.mHeight : this.mDisplayHeight;
    }

    public void removeCache() {
        if (!StringUtil.isEmpty(getMd5())) {
            BitmapCache.getInstance().remove(getMd5());
        }
    }

    private Bitmap getCache() {
        return BitmapCache.getInstance().get(getMd5());
    }

    /**
     * Checks only the length, 32 characters as in a hex MD5 digest; the characters themselves are
     * not checked.
     */
    public boolean isMd5Valid() {
        return getMd5().length() == 32;
    }

    /**
     * Appends groupId and a separator unless the base already ends with them. Example: "/a/" and
     * "g1" give "/a/g1/", while "/a/g1/" is returned as is. If either argument is empty, the base
     * is returned unchanged, so it may lack a trailing separator.
     */
    private static String formatedDirPath(String baseDir, String groupId) {
        if (!TextUtils.isEmpty(baseDir) && !TextUtils.isEmpty(groupId)
                && !baseDir.endsWith(groupId + FILE_SEPARATOR)) {
            return TextUtils.concat(baseDir, groupId, File.separator).toString();
        }

        return baseDir;
    }

    /**
     * Returns null whenever md5 is empty, even if productId is set; otherwise it returns the
     * productId folder plus md5.
     */
    private String getPathByMD5(String productId, String md5) {
        if (StringUtil.isEmpty(productId) && StringUtil.isEmpty(md5)) {
            Logger.warn(TAG, "[tmiller] get icon path failed. productid and md5 are null.");
            return null;
        }
        return !StringUtil.isEmpty(md5) ? formatedDirPath(dirPath, productId) + md5 : null;
    }


    /**
     * Copies only non-empty strings and a non-zero state from the stored item, so local values
     * survive where the stored row is blank. md5, catalog, type, size, name and groupId are never
     * merged.
     */
    public void mergeFormDatabaseItem(EmojiInfo dbItem) {
        if (!StringUtil.isEmpty(dbItem.field_framesInfo)) {
            field_framesInfo = dbItem.field_framesInfo;
        }

        if (!StringUtil.isEmpty(dbItem.field_coverurl)) {
            field_coverurl = dbItem.field_coverurl;
        }

        if (!StringUtil.isEmpty(dbItem.field_emourl)) {
            field_emourl = dbItem.field_emourl;
        }

        if (dbItem.field_state != 0) {
            field_state = dbItem.field_state;
        }

        if (!StringUtil.isEmpty(dbItem.field_fileid)) {
            field_fileid = dbItem.field_fileid;
        }
        if (!StringUtil.isEmpty(dbItem.field_aeskey)) {
            field_aeskey = dbItem.field_aeskey;
        }
    }

    /**
     * Builds the column list only, without table name or parentheses. md5 is the primary key
     * compared case-insensitively, so md5 values that differ only in case map to one row. Text
     * columns default to '', matching convertTo's null-to-empty rule.
     */
    public static String getSql() {
        StringBuilder sb = new StringBuilder();
        sb.append(" md5 TEXT PRIMARY KEY  COLLATE NOCASE ");
        sb.append(", ");
        sb.append(" catalog INTEGER");
        sb.append(", ");
        sb.append(" type INTEGER");
        sb.append(", ");
        sb.append(" size INTEGER");
        sb.append(", ");
        sb.append(" name TEXT");

        sb.append(", ");
        sb.append(" groupId TEXT default '' ");
        sb.append(", ");
        sb.append(" framesInfo TEXT default '' ");

        sb.append(", ");
        sb.append(" coverurl TEXT default '' ");
        sb.append(", ");
        sb.append(" emotionurl TEXT default '' ");
        sb.append(", ");
        sb.append(" state INTEGER default 0 ");
        sb.append(", ");
        sb.append(" fileid TEXT default '' ");
        sb.append(", ");
        sb.append(" aeskey TEXT default '' ");

        return sb.toString();

    }

    /**
     * Seeds a new Random from the current time on each call, so calls within the same millisecond
     * return the same index. A maxValue of 0 throws ArithmeticException from the modulo.
     */
    public static int genRandomIndex(int maxValue) {
        return Math.abs(new Random(System.currentTimeMillis()).nextInt()) % maxValue;
    }

    public static int getDefaultDynamicEmojiSize() {
        return EMOJI_MAX_SIZE_PX;
    }


    ////////////////////////////// getter ///////////////////////////////

    /**
     * 是否外部图片
     */
    public boolean isFromExternal() {
        // isFromSaas is declared at the end of the class.
        return this.isFromSaas || this.mSourceType > 100;
    }

    /**
     * Decodes with flag 2; setAeskey(byte[]) encodes with the same flag.
     */
    public byte[] getAeskey() {
        return Base64Util.decode(field_aeskey, 2);
    }

    public String getCoverUrl() {
        return field_coverurl;
    }

    public String getDesc() {
        return StringUtil.nullToEmpty(mDesc);
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getDocId() {
        return mDocId;
    }

    public String getEmoUrl() {
        return field_emourl;
    }

    public String getFileId() {
        return field_fileid;
    }

    public int getFileState() {
        return file_state;
    }

    /**
     * Returns the folder only; callers append the md5 and, for static images, the _thumb suffix.
     */
    public String getFormatedPath() {
        return formatedDirPath(dirPath, getGroupId());

    }

    public String getFromDesc() {
        return mFromDes;
    }

    public String getFromUrl() {
        return mFromUrl;
    }

    public int getGroup() {
        return field_catalog;
    }

    public String getGroupId() {
        return field_groupId;
    }

    public int getImageHeight() {
        return mHeight;
    }

    public int getImageWidth() {
        return mWidth;
    }

    /**
     * Never returns null; hashCode, equals and the path helpers depend on this.
     */
    public String getMd5() {
        return field_md5 == null ? "" : field_md5;
    }

    public float getScaleDensity() {
        return mScaleDensity;
    }

    public int getSize() {
        return field_size;
    }

    public int getSourceType() {
        return mSourceType;
    }

    public int getState() {
        return field_state;
    }

    public int getType() {
        return field_type;
    }

    public boolean isAddIcon() {
        return TYPE_ADD_ICON == getType();
    }

    /**
     * Here "decoded" means only that the expected file exists at getFullFormatedPath: the md5 file
     * for GIFs, the _thumb file otherwise.
     */
    public boolean isDecoded() {
        return isDownloadSuc();
    }

    /**
     * 是否下载成功
     */
    private boolean isDownloadSuc() {

        String path = getFullFormatedPath();
        java.io.File file = new java.io.File(path);
        return file.isFile() && file.exists();

    }

    public boolean isGif() {
        if (field_type == TYPE_GIF || field_type == TYPE_APPEMOJI_GIF) {
            return true;
        }
        return false;
    }

    /**
     * A catalog value of 5 marks a preset emoji.
     */
    public boolean isPreset() {

        return 5 == this.getGroup();
    }

    public void setAeskey(String aeskey) {
        this.field_aeskey = aeskey;
    }

    public void setCoverUrl(String coverUrl) {
        this.field_coverurl = coverUrl;
    }

    /**
     * A cover that is empty or does not start with "http" is replaced by a URL the image loader
     * builds from md5, so a local path passed here is discarded.
     */
    public void setCoverUrl(String cover, String md5) {
        if (StringUtil.isEmpty(cover) || !cover.startsWith("http")) {
            setCoverUrl(ImageLoader.getInstance().resolveUrl(md5, 1, false));
        } else {
            setCoverUrl(cover);
        }
    }

    public void setAeskey(byte[] aeskey) {
        this.field_aeskey = Base64Util.encode(aeskey, 2);
    }

    /**
     * @param rate 显示的缩放率
     */
    public void setDisplayScale(float rate) {

        // Scales the raw size by rate, then clamps to screen width and then to screen height,
        // recomputing the other side to keep the aspect ratio. Example: 400x300 at rate 3 on a
        // 1080x1920 screen gives 1200x900; the width clamp makes it 1080x810, and the height check
        // passes.
        this.mDisplayWidth = (int) (this.mWidth * rate);
        this.mDisplayHeight = (int) (this.mHeight * rate);

        if (this.mDisplayWidth > WwUtil.getScreenWidth()) {
            this.mDisplayWidth = WwUtil.getScreenWidth();
            this.mDisplayHeight = (int) ((float) this.mDisplayWidth * this.mHeight / this.mWidth);
        }

        if (this.mDisplayHeight > WwUtil.getScreenHeight()) {
            this.mDisplayHeight = WwUtil.getScreenHeight();
            this.mDisplayWidth = (int) ((float) this.mDisplayHeight * this.mWidth / this.mHeight);
        }
    }

    /**
     * The usable height excludes the status bar and the bottom bar. Wider-than-tall images fit the
     * full width first and other images fit the full height first; then the other bound is
     * enforced. Both branches enlarge small images too. Example: 200x100 with width 1080 and
     * usable height 1700 gives 1080x540.
     */
    public void setDisplayScaleToScreen() {

        int bottomExtraTop = WwUtil.getStatusBarHeight();
        int screenHeight = WwUtil.getScreenHeight() - bottomExtraTop - WwUtil.getDimensionPixelSize(Dimens.bottomBar);
        int screenWidth = WwUtil.getScreenWidth();

        // 默认以原有宽高显示;
        this.mDisplayWidth = this.mWidth;
        this.mDisplayHeight = this.mHeight;

        if (this.mWidth > this.mHeight) {
            int height = this.mHeight;
            int width = this.mWidth;

            this.mDisplayWidth = screenWidth;
            mDisplayHeight = (int) ((float) this.mDisplayWidth * height / width);
            if (this.mDisplayHeight > screenHeight) {
                this.mDisplayHeight = screenHeight;
                this.mDisplayWidth = (int) ((float) this.mDisplayHeight * width / height);
            }
        } else {

            int height = this.mHeight;
            int width = this.mWidth;

            this.mDisplayHeight = screenHeight;
            this.mDisplayWidth = (int) ((float) this.mDisplayHeight * width / height);
            if (this.mDisplayWidth > screenWidth) {
                this.mDisplayWidth = screenWidth;
                this.mDisplayHeight = (int) ((float) this.mDisplayWidth * height / width);
            }
        }

    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public void setDocId(String docId) {
        this.mDocId = docId;
    }

    public void setEmoUrl(String emoUrl) {
        this.field_emourl = emoUrl;
    }

    public void setFileId(String fileid) {
        this.field_fileid = fileid;
    }

    public void setFileState(int state) {
        this.file_state = state;
    }

    public void setFramesInfo(String framesInfo) {
        this.field_framesInfo = framesInfo;
    }

    public void setFromDesc(String desc) {
        this.mFromDes = desc;
    }

    public void setFromUrl(String url) {
        this.mFromUrl = url;
    }

    public void setGroup(int group) {
        this.field_catalog = group;
    }

    public void setGroupId(String groupId) {
        this.field_groupId = groupId;
    }

    public void setImageHeight(int height) {
        this.mHeight = height;
    }

    public void setImageWidth(int width) {
        this.mWidth = width;
    }

    public void setMd5(String md5) {
        this.field_md5 = md5;
    }

    public void setName(String name) {
        this.field_name = name;
    }

    public void setSize(int size) {
        this.field_size = size;
    }

    public void setSourceType(int type) {
        this.mSourceType = type;
    }

    public void setState(int state) {
        this.field_state = state;
    }

    public void setType(int type) {
        this.field_type = type;
    }

    ////////////////////////////// getStaticBitmap ///////////////////////////////

    public String tryGetGifCoverUrl() {
        // A GIF with a cover URL returns that URL; any other emoji, including a GIF without a
        // cover, returns the file id, which getStaticBitmap loads as encrypted data.
        if (isGif() && !TextUtils.isEmpty(getCoverUrl())) {
            return getCoverUrl();
        } else {
            return field_fileid;
        }
    }

    /**
     * Called from the loader callback with the tag it returns, cast to String, after the bitmap
     * has been put in the cache.
     */
    public interface BitmapCallback {
        public void onBitmapLoaded(String md5, Bitmap bitmap);
    }

    /**
     * Decodes the file md5 in the formatted dir of dirPath and groupId, bounded to the default
     * dynamic size. Returns null when the file is missing or decoding fails, and closes the stream
     * in every case.
     */
    public Bitmap getCoverByGifFile(Context context) {
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            int dynamicSize = EmojiInfo.getDefaultDynamicEmojiSize();
            // This is the same md5 file that getFullFormatedPath names for GIFs.
            String filePath = formatedDirPath(this.dirPath, this.getGroupId()) + this.getMd5();
            is = new FileInputStream(filePath);
            bitmap = BitmapDecoder.decodeStream(is, this.mScaleDensity, dynamicSize, dynamicSize);
        } catch (FileNotFoundException e) {
            Logger.error(TAG, e.getMessage());
        } catch (Exception e) {
            Logger.error(TAG,"exception:%s", e.toString());
            Logger.error(TAG, e.getMessage());
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException ee) {
                Logger.error(TAG,"exception:%s", ee.toString());
            }

        }
        return bitmap;
    }

    public static String getMd5(EmojiInfo emojiInfo){
        return emojiInfo != null ? emojiInfo.getMd5() : "";
    }

    /**
     * Same lookup with the cache in use.
     */
    public synchronized Bitmap getStaticBitmap(Context context, boolean displayAdaptive, BitmapCallback callback, boolean forceCoverUrl, boolean useCoverUrlFirst) {
        return getStaticBitmap(context, displayAdaptive, callback, forceCoverUrl, useCoverUrlFirst, false);
    }
    /**
     * Lookup order is the memory cache (unless ignoreCache), then the image loader, then local
     * files. Whatever is found is cached under the md5 and, for non-GIFs, written to
     * getFullFormatedPath if that file is missing.
     */
    public synchronized Bitmap getStaticBitmap(final Context context, boolean displayAdaptive, final BitmapCallback callbak,
                                               boolean forceGetFromCoverUrl, boolean useCoverUrlFirst, boolean ignoreCache) {
        Bitmap bmp = null;
        int decodeSize = 0;
        // When displayAdaptive is false, decodeSize stays 0 and is passed to BitmapDecoder as the
        // bounds.
        if (displayAdaptive) {
            decodeSize = WwUtil.getDimensionPixelSize(Dimens.staticSize);
        }

        if (!ignoreCache) {
            bmp = getCache();
        }

        if (bmp != null) {
            Logger.debug(TAG, "getStaticBitmap", "has cached");
        } else {
            String url = getEmoUrl();
            // The cover URL replaces the emoji URL only when requested and non-empty.
            if (useCoverUrlFirst && !StringUtil.isEmpty(getCoverUrl())) {
                url = getCoverUrl();
                Logger.info(TAG,"getStaticBitmap with coverurl",url);
            }else{
                Logger.info(TAG,"getStaticBitmap with emoUrl",url);
            }

            BitmapDrawable bmpDraw = null;
            // In this mode only a URL the loader already holds locally is used, loaded with no
            // callback, and the method returns at once, skipping the cache and file writes. With
            // no local copy it falls through to the local files with bmpDraw still null.
            if (forceGetFromCoverUrl) {
                String localPath = ImageLoader.getInstance().getLocalPath(url, false);
                if (!StringUtil.isEmpty(localPath)) {
                    bmpDraw = ImageLoader.getInstance().loadDrawable(url, 3, null);
                    if (bmpDraw == null) {
                        return null;
                    } else {
                        return bmpDraw.getBitmap();
                    }
                }
            } else {
                // Asynchronous results are cached under this emoji's md5 and forwarded to the
                // caller. A null drawable is dropped, so the caller's callback never hears of a
                // failure.
                ImageCallback callback = new ImageCallback() {

                    @Override
                    public void onCallBack(Object tag, int size, BitmapDrawable draw) {

                        if (draw != null) {
                            Bitmap bitmap = draw.getBitmap();
                            EmojiInfo.cacheBitmap(EmojiInfo.this, bitmap);
                            if (callbak != null) {
                                callbak.onBitmapLoaded((String) tag, bitmap);
                            }
                        }
                    }

                };

                // SaaS emojis and emojis with no file id both pick by URL kind: http URLs load
                // plainly, anything else loads as an encrypted resource using getAeskey. Emojis
                // with a file id always load encrypted data from tryGetGifCoverUrl.
                if (isFromSaas) {
                    if (StringUtil.isHttpUrl(url)) {
                        bmpDraw = ImageLoader.getInstance().loadDrawable(url, 3, callback);
                    } else {
                        bmpDraw = ImageLoader.getInstance().loadEncryptedDrawable(url, 0L,
                                getAeskey(), 0, null, null, null, callback);
                    }
                } else if (!TextUtils.isEmpty(field_fileid)) {
                    String localFileData = tryGetGifCoverUrl();
                    bmpDraw = ImageLoader.getInstance().loadEncryptedDrawable(localFileData, 0L,
                            getAeskey(), 0, null, null, null, callback);
                } else {
                    if (StringUtil.isHttpUrl(url)) {
                        bmpDraw = ImageLoader.getInstance().loadDrawable(url, 3, callback);
                    } else {
                        bmpDraw = ImageLoader.getInstance().loadEncryptedDrawable(url, 0L,
                                getAeskey(), 0, null, null, null, callback);
                    }
                }

            }

            // When the loader returns no drawable, local sources are tried instead.
            if (bmpDraw != null) {
                bmp = bmpDraw.getBitmap();
            } else {
                InputStream in = null;
                try {

                    // Games read a packaged drawable resolved from their generated name.
                    if (isGame()) {
                        in = getEmojiFile(context, getName());
                        bmp = BitmapDecoder.decodeStream(in, this.mScaleDensity, decodeSize, decodeSize);
                    } else {
                        java.io.File f;
                        if (isGif()) {
                            f = new java.io.File(formatedDirPath(dirPath, getGroupId()) + getMd5());
                        } else { //静态图
                            // Static images prefer the _thumb file. If it is missing, the full md5
                            // file is decoded and saved as a PNG thumb, so later calls take the
                            // first branch.
                            f = new java.io.File(getThumbPathName());
                        }
                        boolean exist = f.exists();
                        Logger.debug(TAG, "getStaticBitmap", "file.exists()", exist);
                        if (exist) {
                            in = new FileInputStream(f);
                            bmp = BitmapDecoder.decodeStream(in, mScaleDensity, decodeSize, decodeSize);
                        } else {
                            in = new FileInputStream(formatedDirPath(dirPath, getGroupId()) + getMd5());
                            bmp = BitmapDecoder.decodeStream(in, this.mScaleDensity, decodeSize, decodeSize);
                            //保存规格图
                            BitmapUtil.saveBitmap(bmp, 100, Bitmap.CompressFormat.PNG, getThumbPathName(), false);
                        }
                    }

                } catch (FileNotFoundException e) {
                    Logger.error(TAG, "getStaticBitmap", "FileNotFoundException", e.getMessage());
                } catch (Exception e) {
                    Logger.error(TAG, "getStaticBitmap", e.getMessage());
                } finally {

                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException e) {
                        Logger.error(TAG,"exception:%s", e.getMessage());
                    }
                }
            }
        }


        // With ignoreCache set, the result is neither cached nor written. Otherwise even a null
        // result goes to putCache. Missing non-GIF files are written to the thumb path; GIF paths
        // name the original file and are never rewritten.
        if (!ignoreCache) {
            putCache(bmp);
            String filePath = getFullFormatedPath();
            if (!FileUtil.isFileExist(filePath)) {
                if (!isGif()) {
                    FileUtil.saveBitmap(bmp, filePath);
                }
            }
        }

        return bmp;
    }

    /**
     * An empty md5 skips caching, since md5 is the cache key.
     */
    private void putCache(Bitmap bitmap) {
        if (!StringUtil.isEmpty(getMd5())) {
            BitmapCache.getInstance().put(getMd5(), bitmap);
        }
    }


    /**
     * Keeps the text before the first dot and looks up a drawable of that name in the app package.
     * An unknown name gives id 0, openRawResource throws, and the catch returns null. The caller
     * owns and must close the returned stream.
     */
    public static InputStream getEmojiFile(Context context, String name) {
        if (context == null || StringUtil.isEmpty(name)) {
            return null;
        }
        try {
            String resIdName = name.split("\\.")[0];
            Logger.info(TAG, "emoji drawable name is %s", resIdName);
            int id = context.getResources().getIdentifier(resIdName, "drawable", context.getPackageName());
            return context.getResources().openRawResource(id);
        } catch (Exception e) {
            Logger.warn(TAG, "get emoji file fail, %s", e.getMessage());
        }
        return null;
    }

    /**
     * 获取游戏的缩略图
     */
    public synchronized Bitmap getGameBitmapCover() {

        BitmapDrawable drawable = null;
        if (getGroup() == 1) {
            drawable = (BitmapDrawable) WwUtil.sContext.getResources().getDrawable(EmojiResources.gameCover1);
        } else if (getGroup() == 2) {
            drawable = (BitmapDrawable) WwUtil.sContext.getResources().getDrawable(EmojiResources.gameCover2);
        }

        if (drawable != null) {
            return drawable.getBitmap();
        } else {
            return null;
        }
    }

    public synchronized Bitmap getCustomAddIcon() {

        BitmapDrawable drawable = (BitmapDrawable) WwUtil.getDrawable(EmojiResources.addIconRes);
        if (drawable != null) {
            return drawable.getBitmap();
        } else {
            return null;
        }
    }

    /**
     * Generates a game name lazily, but only when the name is null, so a game whose name is ""
     * keeps it. Null names come back as "".
     */
    public String getName() {
        if (isGame() && field_name == null) {
            genName();
        }
        return field_name == null ? "" : field_name;
    }

    /**
     * Sets a fixed group id for each of the two games and returns it. Other catalogs leave
     * field_groupId unchanged and return "" rather than the current id.
     */
    public String genGroupId() {
        if (getGroup() == 1) {
            field_groupId = "TYPE_SYSTEM_GAME1";
        } else if (getGroup() == 2) {
            field_groupId = "TYPE_SYSTEM_GAME2";
        } else {
            return "";
        }
        return field_groupId;
    }

    public String getFramesInfo() {
        if (StringUtil.isEmpty(field_framesInfo)) {
            return "";
        }
        return field_framesInfo;
    }

    public String getRandomResId(String[] ids) {
        if (ids == null || ids.length <= 0) {
            return "";
        }
        int index = EmojiInfo.genRandomIndex(ids.length);
        return ids[index];
    }

    /**
     * Any non-empty URL that does not start with "http" counts as a local file path.
     */
    public boolean isEmoUrlLocalFile() {
        if (StringUtil.isEmpty(getEmoUrl())) {
            return false;
        }
        return !getEmoUrl().startsWith("http");
    }

    public boolean isEmoUrlLocalFileExist() {

        if (isEmoUrlLocalFile()) {
            java.io.File file = new java.io.File(getEmoUrl());
            if (file.isFile() && file.exists()) {
                return true;
            }
        }
        return false;

    }

    public String getThumbPathName() {
        return formatedDirPath(dirPath, getGroupId()) + getMd5() + "_thumb";
    }

    /**
     * GIFs are stored as the original md5 file; every other type is identified by its _thumb file
     * in the same folder.
     */
    public String getFullFormatedPath() {
        return isGif() ? getFormatedPath() + getMd5() :
                getFormatedPath() + getMd5() + "_thumb";
    }

    @Override
    public boolean equals(Object obj) {
        // Compares md5 case-sensitively, although the table compares it without case. Objects that
        // are not EmojiInfo fall back to identity.
        if (obj instanceof EmojiInfo) {
            EmojiInfo emo = (EmojiInfo) obj;
            return TextUtils.equals(getMd5(), emo.getMd5());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return getMd5().hashCode();
    }

    @Override
    public String toString() {
        // isDecoded is among the printed values, so each call checks the file system.
        return StringUtil.formatPairs(
                "hashCode", hashCode(),
                "mCollectionId", mCollectionId,
                "getDirPath", getDirPath(),
                "getGroupId", getGroupId(),
                "getGroup", getGroup(),
                "getType", getType(),
                "getFileId", getFileId(),
                "getMd5", getMd5(),
                "isDecoded", isDecoded(),
                "mWidth", mWidth,
                "mHeight", mHeight,
                "getSize", getSize(),
                "getEmoUrl", getEmoUrl(),
                "getCoverUrl", getCoverUrl(),
                "mdisplayWidth", mDisplayWidth,
                "mdispalyHeight", mDisplayHeight
        );
    }

    /**
     * Hashes of the column names, compared against each cursor column in convertFrom.
     */
    private static final int md5_HASHCODE = "md5".hashCode();
    private static final int catalog_HASHCODE = "catalog".hashCode();
    private static final int type_HASHCODE = "type".hashCode();
    private static final int size_HASHCODE = "size".hashCode();
    private static final int name_HASHCODE = "name".hashCode();
    private static final int groupId_HASHCODE = "groupId".hashCode();
    private static final int framesInfo_HASHCODE = "framesInfo".hashCode();
    private static final int coverUrl_HASHCODE = "coverurl".hashCode();
    private static final int emoUrl_HASHCODE = "emotionurl".hashCode();
    private static final int state_HASHCODE = "state".hashCode();
    private static final int fileid_HASHCODE = COL_FILEID.hashCode();
    private static final int aeskey_HASHCODE = COL_AESKEY.hashCode();
    /**
     * When true, isFromExternal returns true and getStaticBitmap takes its first loading branch.
     */
    public boolean isFromSaas = false;
}
