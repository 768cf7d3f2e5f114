package com.rendario.nio;

/**
 * GetProperty holds one as a field and only compares it with null; nothing calls a member of it.
 */
public class NioClient {
}
