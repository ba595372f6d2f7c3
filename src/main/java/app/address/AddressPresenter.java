/*
 * Fetches and saves the user's mall address over the network and forwards each outcome to the
 * AddressView given at construction. Each call passes an anonymous callback to NetWorkRequest, and
 * that callback's onSuccess or onFail picks the single view method to invoke, while onBegin and
 * onEnd do nothing.
 */
package app.address;

import app.base.mvp.BasePresenter;
import app.base.util.JsonUtil;
import app.base.util.LogUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.lj.module_shop.model.MallAddressVo;
import com.lj.module_shop.network.NetWorkRequest;

public class AddressPresenter  implements BasePresenter {

    public AddressView view;

    public AddressPresenter(AddressView view) {
        this.view = view;
    }

    // 获取当前地址信息
    public void  loadAddress(){
        NetWorkRequest.getAddress(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.log("getAddress  success:" + JsonUtil.toJson(result));
                // A null payload means there is no saved address, so the view gets the empty state
                // and no parse is attempted on null.
                Object data = result.getData();
                if(data==null){
                    view.showEmptyAddress();
                    return;
                }
                // Only a non-null payload reaches here, and JsonUtil maps it onto MallAddressVo
                // before it is shown.
                MallAddressVo mallAddressVo = JsonUtil.parse(result.getData(), MallAddressVo.class);
                view.showAddress(mallAddressVo);
            }

            @Override
            public void onFail(NetWordResult result, String error) {
                LogUtil.log("getAddress  fail:" + JsonUtil.toJson(result));
                view.showError(error);
            }

            @Override
            public void onEnd() {

            }
        }));
    }



    // 更新或保存地址
    public void updateAddress(long addressId, String phone,String name,int provinceId,int cityId,int districtId,String detail){
        // All arguments go to the request unchanged, and the response body is never read, so
        // success only tells the view that the save went through.
        NetWorkRequest.updateAddress(addressId,phone,name,provinceId,cityId,districtId,detail,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onAddressUpdated();
            }

            @Override
            public void onFail(NetWordResult result, String error) {
                view.showError(error);
            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
