/*
 * Plain Serializable holder of public update fields; it has no methods, defaults or checks.
 */
package com.ixvera.CalebNanShan.model;

import java.io.Serializable;

//版本更新
public class CommonInfo implements Serializable {
    public int is_force;
    public String apk_des;
    public String apk_ver;
    public String apk_url;
    public int sendmessage_level;
    public String maintain_tips; //升级中的提示信息

}
