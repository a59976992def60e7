/*
 * An AppCompatActivity subclass that adds no members.
 */
package com.ralrazo.ui.base.screen;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
