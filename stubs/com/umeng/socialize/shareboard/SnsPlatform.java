package com.umeng.socialize.shareboard;

/**
 * Stand-in for umeng share's SnsPlatform: one entry of the share board.
 */
public class SnsPlatform {
}
