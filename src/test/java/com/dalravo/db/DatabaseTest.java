package com.dalravo.db;

public class DatabaseTest {
}
