package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYAppVerifyUUID, sent by ZhaoHuoMapper.DYAppVerifyUUID. Own fields in the order
 * the mapper encrypts them.
 */
@XStreamAlias("DYAppVerifyUUID")
class DYAppVerifyUUIDRequest : RequsetBean() {
    var usermob = ""
    var memberno = ""
}
