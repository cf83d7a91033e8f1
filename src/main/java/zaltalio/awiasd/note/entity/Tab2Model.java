/*
 * Diary entry row stored through LitePal. Tab3Frament loads these rows by descending id and sends
 * getId to NoteActivity when a row is tapped. id has a getter only. perfectTime and longTime have
 * setters and no getters, so nothing in this class reads them back.
 */
package zaltalio.awiasd.note.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One diary entry.
 */
public class Tab2Model extends LitePalSupport {
    private long id;
    private String img;
    private String date;
    private String time;
    private String content;
    private String perfectTime;
    private String longTime;

    /**
     * The id is the key Tab3Frament passes in the "id" extra to edit this entry.
     */
    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPerfectTime(String perfectTime) {
        this.perfectTime = perfectTime;
    }

    public void setLongTime(String longTime) {
        this.longTime = longTime;
    }
}
