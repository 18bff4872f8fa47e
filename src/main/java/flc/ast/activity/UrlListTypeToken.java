package flc.ast.activity;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.UrlManageBean;

import java.util.List;

/**
 * The type of the stored bookmark list, the same as UrlManageActivity's own TypeToken.
 */
public class UrlListTypeToken extends TypeToken<List<UrlManageBean>> {

    public UrlListTypeToken() {
    }
}
