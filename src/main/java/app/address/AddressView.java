/*
 * Callbacks AddressPresenter uses to show a loaded address, the empty state, or a completed save.
 */
package app.address;

import app.base.mvp.BaseView;

import com.lj.module_shop.model.MallAddressVo;

public interface AddressView extends BaseView {

    // 展示地址
    void showAddress(MallAddressVo mallAddressVo);

    // 展示空地址
    void showEmptyAddress();

    // 地址已更新
    void onAddressUpdated();
}
