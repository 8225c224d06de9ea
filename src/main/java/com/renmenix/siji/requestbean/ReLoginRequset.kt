package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op ReLogin, sent by UserMapper.ReLogin. Own fields in the order the mapper encrypts
 * them.
 */
@XStreamAlias("ReLogin")
class ReLoginRequset : RequsetBean() {
    var username = ""
}
