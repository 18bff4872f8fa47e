package flc.ast.bean;

/**
 * A saved bookmark; the list of them is stored as JSON.
 */
public class UrlManageBean {
    private String name;
    private String url;

    public UrlManageBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
