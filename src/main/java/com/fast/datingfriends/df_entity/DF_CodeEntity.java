package com.fast.datingfriends.df_entity;

import com.dasc.base_self_innovate.model.LoginResponse;

/**
 * An item of the verification-code answers; a valid code carries the login.
 */
public class DF_CodeEntity extends LoginResponse {
}
