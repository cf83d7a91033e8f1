/*
 * One LitePal-persisted record whose fields, score included, are all strings; no constructor is
 * declared, so only the default no-argument one exists.
 */
package zaltalio.awiasd.note.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String sysId;
    public String image;
    public String title;
    public String yunyingshang;
    public String score;
    public String renqi;
    public String huamian;
    public String biaoqian;
    public String type;
}
