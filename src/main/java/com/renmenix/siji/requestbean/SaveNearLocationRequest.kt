package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op SaveNearLocation, sent by ZhaoHuoMapper.SaveNearLocation. Own fields in the order
 * the mapper encrypts them.
 */
@XStreamAlias("SaveNearLocation")
class SaveNearLocationRequest : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var loc = ""
    var locarea = ""
}
