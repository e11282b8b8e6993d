package com.obvimex.libhttp.model;

public class LotteryResultBean {
}
