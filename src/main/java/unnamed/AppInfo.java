/*
 * Catalogue entry of an app. AppDownloadThread sends cuPhap as the SMS text to the number dauSo.
 */
package unnamed;

public final class AppInfo {

    public String name;
    public String cuPhap;
    public String dauSo;

    public AppInfo(String name, String icon, String content, String cuPhap, String dauSo, String rate) {
        this.name = name;
        this.cuPhap = cuPhap;
        this.dauSo = dauSo;
    }
}
