package model;

// The almanac's LiveData type; nothing in the files sets or reads a member of it.
public class AlmanacInfo {
}
