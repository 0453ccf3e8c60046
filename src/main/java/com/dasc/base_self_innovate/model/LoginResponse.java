package com.dasc.base_self_innovate.model;

import com.dasc.base_self_innovate.model.vo.ConfigVo;
import com.dasc.base_self_innovate.model.vo.SwitchVo;
import com.dasc.base_self_innovate.model.vo.UserVo;

/**
 * The login the server answers with. An empty one hands out empty, non-null parts.
 */
public class LoginResponse {
    private UserVo userVo = new UserVo();
    private SwitchVo switchVo = new SwitchVo();
    private ConfigVo configVo = new ConfigVo();
    private boolean freeze;

    public UserVo getUserVo() {
        return userVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public boolean isFreeze() {
        return freeze;
    }
}
