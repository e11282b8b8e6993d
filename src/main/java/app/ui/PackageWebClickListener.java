/*
 * Opens a package's detail web page: on click it appends the bean's id to a fixed page address as
 * the id value and starts WebDisActivity with that address under "jump_url".
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.WebDisActivity;
import com.valrira.hpcalligraphy.adapter.RvPackagelistAdapter;
import com.obvimex.libhttp.model.PagckageBean;

public class PackageWebClickListener implements View.OnClickListener {
    public final RvPackagelistAdapter adapter;
    public final PagckageBean bean;

    public PackageWebClickListener(RvPackagelistAdapter rvAdapter, PagckageBean bean) {
        this.adapter = rvAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        String id = this.bean.getId();
        Intent intent = new Intent(adapter.context, WebDisActivity.class);
        Bundle bundle = new Bundle();

        // The id sits after the "#", in the URL fragment, which browsers do not send to the
        // server, so the page's own script must read it.
        bundle.putString("jump_url", "https://activity.site.example/packageDetails/#/?id="+id);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }

}
