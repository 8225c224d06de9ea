package com.renmenix.siji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renmenix.siji.bean.DYAppChannelNeedCreate;
import com.renmenix.siji.bean.LoginBean;
import com.renmenix.siji.bean.RootBean;
import com.renmenix.siji.mapper.UserMapper;
import com.renmenix.siji.mapper.WoDeMapper;
import com.renmenix.siji.requestbean.DYAppChannelNeedCreateRequset;
import com.renmenix.siji.requestbean.LoginMobCodeRequest;
import com.renmenix.siji.utils.httpcomponent.OkGoStringCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The wire protocol: a mapper's request reaches the server replacement and its reply reaches the callback. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest extends WithServer {

    @Test
    public void mapperCallGetsTheParsedBeanFromTheServer() {
        DYAppChannelNeedCreateRequset request = new DYAppChannelNeedCreateRequset();
        request.setMemberno("M10001");
        AtomicReference<DYAppChannelNeedCreate> got = new AtomicReference<>();
        WoDeMapper.INSTANCE.DYAppChannelNeedCreate(request, new OkGoStringCallBack<DYAppChannelNeedCreate>(
                RuntimeEnvironment.getApplication(), DYAppChannelNeedCreate.class, false, true, true) {
            @Override
            public void onSuccess2Bean(DYAppChannelNeedCreate bean) {
                got.set(bean);
            }
        });
        Host.settle();

        List<String> names = new ArrayList<>();
        for (DYAppChannelNeedCreate.ChannelList.Listitem item : got.get().getChannelList().getListitem()) {
            names.add(item.getChannelName());
        }
        assertEquals(List.of("货源提醒", "系统通知"), names);
        assertEquals("2", got.get().getItemCount());
        assertEquals("M10001", server.lastReceived("DYAppChannelNeedCreate").get("memberno"));
    }

    @Test
    public void returnCodeZeroReachesOnErrorMyWithItsDesc() {
        LoginMobCodeRequest request = new LoginMobCodeRequest();
        request.setMob("13800000001");
        request.setCode("000000");
        AtomicReference<RootBean> error = new AtomicReference<>();
        AtomicReference<LoginBean> success = new AtomicReference<>();
        UserMapper.INSTANCE.Login_MobCode(request, new OkGoStringCallBack<LoginBean>(
                RuntimeEnvironment.getApplication(), LoginBean.class, false, true, true) {
            @Override
            public void onSuccess2Bean(LoginBean bean) {
                success.set(bean);
            }

            @Override
            public void onErrorMy(RootBean root) {
                error.set(root);
            }
        });
        Host.settle();

        assertNull(success.get());
        assertEquals("0", error.get().getReturnCode());
        assertEquals("请先获取验证码", error.get().getReturnDesc());
    }
}
