package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op SharedInfo, sent by UserMapper.SharedInfo. Own fields in the order the mapper
 * encrypts them.
 */
@XStreamAlias("SharedInfo")
class SharedInfoRequset : RequsetBean() {
    var infoType = ""
    var infoNo = ""
    var memberno = ""
    var usermob = ""
}
